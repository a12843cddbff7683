/*
 * An open block view that adds nothing, so all of its behavior comes from BaseBlockView.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet

open class AppendBlockView @JvmOverloads constructor(context: Context, type: Int, attrs: AttributeSet? = null) :
        BaseBlockView(context, type, attrs)
