package vaultdisk

import dispatch.DispatcherManager
import kotlinx.serialization.json.Json
import vaultdao.CipherDaoImpl
import vaultdao.CollectionDaoImpl
import vaultdao.DomainDaoImpl
import vaultdao.FolderDaoImpl
import vaultdao.SendDaoImpl

/** The vault kept on the device. */
class VaultDiskSource(
    private val cipherDao: CipherDaoImpl,
    private val collectionDao: CollectionDaoImpl,
    private val domainDao: DomainDaoImpl,
    private val folderDao: FolderDaoImpl,
    private val sendDao: SendDaoImpl,
    private val json: Json,
    private val dispatcherManager: DispatcherManager,
)
