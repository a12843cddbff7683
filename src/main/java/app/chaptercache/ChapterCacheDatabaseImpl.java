/*
 * Room database class for the chapter cache, declaring no type converters.
 */
package app.chaptercache;

import java.util.Collections;
import java.util.List;

public final class ChapterCacheDatabaseImpl implements ChapterCacheDatabase {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
