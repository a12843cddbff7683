/*
 * At construction the base-adapters mapper is added as an instance, and every module in MODULES
 * only by its package name. Because of that, nothing here refers to a module's generated classes
 * directly.
 */
package androidx.databinding;

/**
 * The app's data binding mapper (normally generated), which DataBindingUtil instantiates. It joins
 * the mapper of each module that has layouts, looked up by name when a layout is first inflated
 * or bound, so a module's mapper takes part once it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Each string is handed to addMapper unchanged, so a module with layouts must be named here
     * for its bindings to be found.
     */
    static final String[] MODULES = {
            "com.dz.business.ad",
            "com.dz.business.base",
            "com.dz.business.bcommon",
            "com.dz.business.bookdetail",
            "com.dz.business.bridge",
            "com.dz.business.category",
            "com.dz.business.demo",
            "com.dz.business.main",
            "com.dz.business.personal",
            "com.dz.business.reader",
            "com.dz.business.recharge",
            "com.dz.business.search",
            "com.dz.business.shelf",
            "com.dz.business.splash",
            "com.dz.business.store",
            "com.dz.business.teenager",
            "com.dz.business.web",
            "com.dz.business.welfare",
            "com.dz.platform.ad.core",
            "com.dz.platform.login.core",
            "com.dz.platform.login.honor",
            "com.dz.platform.login.wxlogin",
            "com.dz.platform.oaid",
            "com.dz.platform.pay.base",
            "com.dz.platform.pay.evrolix",
            "com.dz.platform.pay.honorpay",
    };

    DataBinderMapperImpl() {
        // Added as an object, unlike the modules below, which are added by name.
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String module : MODULES) {
            addMapper(module);
        }
    }
}
