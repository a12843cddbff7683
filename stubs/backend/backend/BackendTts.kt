package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.security.MessageDigest

/*
 * Stand-in, part of the backend stand-in: listening (text to speech). 1311 is the listening config
 * of a book (the voices, the speech server they are read by and the token for it), and
 * `POST /tts/speech` is the speech server that the config names: it takes the app's form (tok, cuid,
 * tex, per, spd, aue=3) and answers MP3 audio of silence whose length follows the text and the speed;
 * a token it did not hand out, an unknown voice or an empty text get its JSON error (err_no).
 */

/** The voices the speech server reads with: speechId (its `per`) and name. */
private val voices = listOf("0" to "度小美", "1" to "度小宇", "4" to "度丫丫")

/** The speech server's token of a user: made from the user, so only a user the config was given to has it. */
private fun speechToken(user: User): String =
    MessageDigest.getInstance("SHA-1").digest(("tts:" + user.id).toByteArray()).joinToString("") { "%02x".format(it) }

/** 1311: the listening config of the book; listening is offered for the books the server has. */
internal fun Backend.voiceList(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId"))
    return mapOf(
        "ttsSwitch" to 1,
        "ttsEnable" to if (book != null) 1 else 0,
        "ownTts" to 0,
        "otherTts" to 1,
        "sn" to speechToken(user),
        "defaultSpeed" to 5,
        "voiceInfoList" to voices.map { (speechId, title) ->
            mapOf("id" to "voice-$speechId", "speechId" to speechId, "title" to title, "ownTts" to 0, "serverUrl" to "$url/tts/speech")
        },
    )
}

/** The speech server: `POST /tts/speech` with the app's form. */
internal fun Backend.speech(exchange: HttpExchange) {
    val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    // The app URL-encodes the text before putting it in the form.
    val text = URLDecoder.decode(form["tex"].orEmpty(), "UTF-8")
    val error = when {
        data.users.none { speechToken(it) == form["tok"] } -> 502 to "token invalid"
        voices.none { it.first == form["per"] } -> 501 to "no such voice"
        text.isBlank() -> 501 to "no text"
        else -> null
    }
    if (error != null) {
        val body = """{"err_no":${error.first},"err_msg":"${error.second}"}""".toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
        return
    }
    // 60 ms a character at speed 5 (0..15: faster as it grows).
    val speed = (form["spd"]?.toIntOrNull() ?: 5).coerceIn(0, 15)
    val millis = text.length * 60L * 6 / (speed + 1)
    val audio = silentMp3(millis)
    exchange.responseHeaders.set("Content-Type", "audio/mp3")
    exchange.sendResponseHeaders(200, audio.size.toLong())
    exchange.responseBody.write(audio)
}

/** MPEG-1 layer III frames (32 kbit/s, 32 kHz, mono: 144 bytes, 36 ms each) whose side info is all zero: silence. */
private fun silentMp3(millis: Long): ByteArray {
    val frames = (millis / 36).toInt().coerceAtLeast(1)
    val frame = ByteArray(144).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x18; it[3] = 0xC0.toByte() }
    return ByteArray(frames * frame.size).also { out -> repeat(frames) { frame.copyInto(out, it * frame.size) } }
}
