package app.util

interface UiElement {
    companion object ObjectNames {
        /**
         * 输出字符串格式："类全名"+"@"+"十六进制的内存地址"
         *
         * @param obj 要获得 ToString 字符串的对象
         * @return toString() 字符串，形如 `class.name@100ef13`
         */
        fun toIdentityString(obj: Any): String {
            // Uses hashCode(), so a class that overrides it shows its own hash here rather than
            // the identity hash.
            return obj.javaClass.name + "@" + Integer.toHexString(obj.hashCode());
        }

        fun getClassName(obj: Any): String {
            return obj.javaClass.name;
        }
    }

    /**
     * 输出字符串格式："类全名"+"@"+"十六进制的内存地址"
     *
     * @return toString() 字符串，形如 `com.example.ExampleObject@1005c364`
     */
    fun toIdentityString(): String {
        // this refers to the implementing object, so the companion prints its concrete class name.
        return toIdentityString(this);
    }

    /**
     * 获取当前对象的类的名称
     *
     * @return 类的完整名称
     */
    fun getClassName(): String {
        return getClassName(this);
    }

    /**
     * Every implementer must supply both identifiers.
     */
    val uiTag: String;

    val uiId: String;
}
