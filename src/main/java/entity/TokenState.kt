/*
 * Holds a status code and a token; only the token has a getter.
 */
package entity

class TokenState {

    private var status: Int = 0

    private var token: String = ""

    fun getToken():String = token

     fun setStatus(value:Int) {
         status = value
    }

     fun setToken(value:String) {
        token = value
    }

}
