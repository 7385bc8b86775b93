/*
 * Keys under which RelayFlowRegistry caches one shared flow each.
 */
package relay;

public enum RelayKind {
    VAULT_SETTINGS_RELAY,
    MY_VAULT_RELAY
}
