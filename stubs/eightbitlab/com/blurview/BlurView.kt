// Stand-in for BlurView (eightbitlab.com.blurview), which no registry serves: a FrameLayout that
// records the root and algorithm it is set up with and its blur radius. It does not blur: what
// lies behind it shows through unblurred, and its children draw as in any FrameLayout.
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var blurRoot: ViewGroup? = null
        private set
    var blurAlgorithm: BlurAlgorithm? = null
        private set
    private var radius = 16f
    val blurRadius: Float
        get() = radius

    fun setupWith(root: ViewGroup, algorithm: BlurAlgorithm): BlurView {
        blurRoot = root
        blurAlgorithm = algorithm
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        this.radius = radius
        return this
    }
}

/** The blur method a [BlurView] is set up with. */
interface BlurAlgorithm

/** Blur through RenderEffect (API 31+). */
class RenderEffectBlur : BlurAlgorithm

/** Blur through RenderScript (older APIs). */
class RenderScriptBlur(val context: Context) : BlurAlgorithm
