package reader2

/**
 * The chapter-load parameters that ContentLoader builds are the ones LoadOneChapterRequest sends.
 */
typealias LoadOneChapterParam = LoadOneChapterParamBean
