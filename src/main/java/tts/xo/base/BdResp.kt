/*
 * Gson fills this response; fields absent from the JSON keep their defaults, 0 for err_no and null
 * for the rest.
 */
package tts.xo.base

import com.google.gson.annotations.SerializedName

class BdResp {

    @SerializedName("err_msg")
    var err_msg: String? = null

    @SerializedName("err_no")
    var err_no = 0

    @SerializedName("idx")
    var idx: Int? = null

    @SerializedName("sn")
    var sn: String? = null
}
