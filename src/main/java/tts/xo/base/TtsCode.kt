/*
 * Holds integer result codes for synthesis and playback outcomes as compile-time constants, which
 * Kotlin inlines at each use site.
 */
package tts.xo.base

/**
 * The values fall into loose groups: 501 and 503 for third-party fetches, the 3000s for status,
 * and the 4000s for resource, network and playback errors.
 */
object TtsCode {

    //三方服务器拉取信息
    const val CODE_SYNTHESIZE_BD_SERVER = 503

    //三方服务器拉取信息为空
    const val CODE_SYNTHESIZE_BD_EMPTY = 501

    //三方服务器拉取信息成功
    const val CODE_SYNTHESIZE_SUCCESS = 3000

    //三方服务器列表空
    const val CODE_SYNTHESIZE_EMPTY = 3011

    //资源 io错误
    const val CODE_SYNTHESIZE_IO_ERROR = 4000

    //文件为null
    const val CODE_SYNTHESIZE_FILE_NULL = 4005

    //网络错误
    const val CODE_SYNTHESIZE_NET_ERROR = 4003

    //资源：无有效播放列表
    const val CODE_SYNTHESIZE_NO_AUDIO = 4009

    //资源：body 接口为空
    const val CODE_SYNTHESIZE_NO_BODY = 4010

    //未知Type类型
    const val CODE_SYNTHESIZE_UNKNOWN_TYPE = 4011

    //播放错误
    const val CODE_PLAT_PLAY_ERROR = 4100

    //离线三方播放失败
    const val CODE_THIRD_PLAY_ERROR = 4101
}
