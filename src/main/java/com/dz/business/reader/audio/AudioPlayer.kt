package com.dz.business.reader.audio

/** The reader's listening controller under the name ReaderActivity and the TTS menus call it by. */
typealias AudioPlayer = TtsController
