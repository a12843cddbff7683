package certstore

import app.kv.KvDataSource

/**
 * What OaidHelper keeps across starts: the MSA certificate fetched from the config centre with its
 * md5 (sent back as the app key when a new one is asked for), and the OAID the SDK answered.
 */
class CertStore private constructor() : KvDataSource {
    private var cert: String by kvProperty("cert", "")
    private var md5: String by kvProperty("certMd5", "")
    private var oaid: String by kvProperty("oaid", "")

    fun storedCert(): String = cert

    fun saveCert(value: String) {
        cert = value
    }

    fun appKey(): String = md5

    fun saveMd5(value: String) {
        md5 = value
    }

    fun storedOaid(): String = oaid

    fun saveOaid(value: String) {
        oaid = value
    }

    override fun getKvName(): String = "com.dz.platform.oaid.CertStore"

    companion object {
        val instance = CertStore()
    }
}
