package adinit

import ad.AdInitializer

/** The dzjh aggregation SDK's start (no module of this build registers one). */
interface DzjhAdInitializer : AdInitializer
