/*
 * Stateless implementation of the empty BaseDao, whose getDaoClasses reports no classes.
 */
package app.storage.dao;

import java.util.Collections;
import java.util.List;

public final class NoOpDao implements BaseDao {

    public  static List<Class<?>> getDaoClasses() {
        return Collections.emptyList();
    }
    
}
