/*
 * Key manager for TLS that serves client credentials only, read again from the GeneratorSection
 * store on every call through currentCredentials. The alias, certificate-chain and private-key
 * lookups ignore the alias or issuers passed in and use whatever credentials are current. The
 * server-side methods and getClientAliases return empty results. Each method reads the store
 * separately, so a change between calls can pair values from different snapshots.
 */
package net.ralmero;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collection;

import javax.net.ssl.X509ExtendedKeyManager;

import clientauth.ClientCredentials;

public final class ClientCertKeyManager extends X509ExtendedKeyManager {

    public final GeneratorSection store;

    public ClientCertKeyManager(GeneratorSection store) {
        this.store = store;
    }

    @Override
    public String[] getClientAliases(String s, Principal[] principals) {
        return new String[]{};
    }

    @Override
    public String chooseClientAlias(String[] strings, Principal[] principals, Socket socket) {
        // With no stored credentials, or a null alias, this returns an empty string rather than
        // null.
        ClientCredentials snapshot = this.store.currentCredentials();
        if (snapshot != null) {
            String alias = snapshot.alias;
            return alias != null ? alias : "";
        }
        return "";
    }

    @Override
    public String[] getServerAliases(String s, Principal[] principals) {
        return new String[]{};
    }

    @Override
    public String chooseServerAlias(String s, Principal[] principals, Socket socket) {
        return "";
    }

    @Override
    public X509Certificate[] getCertificateChain(String s) {
        // Copies the stored certificate collection into a new array. It returns null when there
        // are no credentials or no certificate collection.
        ClientCredentials snapshot = this.store.currentCredentials();
        if (snapshot != null) {
            Collection certs = snapshot.certificates;
            if (certs != null) {
                return (X509Certificate[]) certs.toArray(new X509Certificate[0]);
            }
        }
        return null;
    }

    @Override
    public PrivateKey getPrivateKey(String s) {
        // The requested alias is not consulted. The key comes from the current credentials, or is
        // null when there are none.
        ClientCredentials snapshot = this.store.currentCredentials();
        if (snapshot != null) {
            return snapshot.privateKey;
        }
        return null;
    }
}
