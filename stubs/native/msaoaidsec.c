/*
 * Stand-in for libmsaoaidsec.so, the native library of the MSA OAID SDK (com.bun.miitmdid), which
 * no registry serves. OaidModule only loads it; it exports nothing.
 */
