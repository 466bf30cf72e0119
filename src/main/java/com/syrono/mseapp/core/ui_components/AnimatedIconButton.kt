/*
 * Two-state icon toggle built from an inflated layout holding an on button and an off button.
 * Tapping the visible button shrinks it away, passes the matching listener to that animation, and
 * sprouts the other button after switchAnimationDelay. Icons, the delay and both content
 * descriptions come from XML attributes. initAttr reads them before initView applies them to the
 * buttons. switchToOn and switchToOff reuse the tap paths, and show and hide animate the whole
 * control.
 */
package com.syrono.mseapp.core.ui_components

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ViewButtonAnimatedIconBinding
import com.syrono.mseapp.extensions.animateShrinkAway
import com.syrono.mseapp.extensions.animateSproutIntoView

class AnimatedIconButton : ConstraintLayout {

    private var offIcon: Drawable? = null
    private var onIcon: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ties the layout binding to the first LifecycleOwner found in the context chain so its
        // lifecycle-aware bindings can observe; if none is found, no owner is set.
        getLifeCycleOwner(this)?.let { binding.lifecycleOwner = it }
    }
    private var switchAnimationDelay: Long = DEFAULT_SWITCH_ANIMATION_DELAY
    private var onContentDescription: String? = null
    private var offContentDescription: String? = null

    var onTappedListener: () -> Unit = {}
    var offTappedListener: () -> Unit = {}

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Property initializers run before any constructor body, so the layout is already inflated and
     * attached to this view when init uses the binding.
     */
    private val binding: ViewButtonAnimatedIconBinding =
        DataBindingUtil.inflate(inflater, R.layout.view_button_animated_icon, this, true)


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet, defStyle: Int) {
        initAttr(attrs, defStyle)
        initView()
    }

    private fun initView() {
        onIcon?.let { binding.onButton.setIcon(it) }
        offIcon?.let { binding.offButton.setIcon(it) }
        binding.onButton.setOnClickListener { onButtonTap() }
        binding.onButton.contentDescription = onContentDescription
        binding.offButton.setOnClickListener { offButtonTap() }
        binding.offButton.contentDescription = offContentDescription
    }

    private fun offButtonTap() {
        // The listener is handed to animateShrinkAway rather than called here, so that call
        // decides when it runs; the on button's sprout is started right away with the delay.
        binding.offButton.animateShrinkAway { offTappedListener.invoke() }
        binding.onButton.animateSproutIntoView(delay = switchAnimationDelay)
    }

    private fun onButtonTap() {
        binding.onButton.animateShrinkAway { onTappedListener.invoke() }
        binding.offButton.animateSproutIntoView(delay = switchAnimationDelay)
    }

    private fun initAttr(attrs: AttributeSet, defStyle: Int) {
        // defStyle is passed as the default style attribute with no default style resource; the
        // TypedArray must be recycled, which happens at the end.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedIconButton, defStyle, 0)

        if (a.hasValue(R.styleable.AnimatedIconButton_offIcon)) {
            offIcon = a.getDrawable(R.styleable.AnimatedIconButton_offIcon)
            offIcon?.callback = this
        }
        if (a.hasValue(R.styleable.AnimatedIconButton_onIcon)) {
            onIcon = a.getDrawable(R.styleable.AnimatedIconButton_onIcon)
            onIcon?.callback = this
        }
        if (a.hasValue(R.styleable.AnimatedIconButton_switchAnimationDelay)) {
            // Read as an Int and widened, so an attribute of 250 gives 250L; without the attribute
            // the delay stays 100.
            switchAnimationDelay =
                a.getInt(
                    R.styleable.AnimatedIconButton_switchAnimationDelay,
                    DEFAULT_SWITCH_ANIMATION_DELAY.toInt()
                )
                    .toLong()
        }
        if (a.hasValue(R.styleable.AnimatedIconButton_onContentDescription)) {
            onContentDescription =
                a.getString(R.styleable.AnimatedIconButton_onContentDescription)
        }
        if (a.hasValue(R.styleable.AnimatedIconButton_offContentDescription)) {
            offContentDescription =
                a.getString(R.styleable.AnimatedIconButton_offContentDescription)
        }

        a.recycle()
    }

    fun switchToOn() {
        // Runs the same path as tapping the off button, so offTappedListener also fires.
        offButtonTap()
    }

    fun switchToOff() {
        onButtonTap()
    }

    companion object {
        const val DEFAULT_SWITCH_ANIMATION_DELAY = 100L
    }

    private fun getLifeCycleOwner(view: View): LifecycleOwner? {
        var context = view.context
        // Returns the first context in the wrapper chain that is a LifecycleOwner; the loop stops
        // with null at the first context that is not a ContextWrapper, without checking that one.
        while (context is ContextWrapper) {
            if (context is LifecycleOwner) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    fun show(delay: Long = 0) {
        // Skips the animation when already visible, so repeated calls do not restart it; INVISIBLE
        // and GONE both animate in.
        if (this.visibility == View.VISIBLE) return
        this.animateSproutIntoView(delay = delay)
    }

    fun hide() {
        if (this.visibility != View.VISIBLE) return
        this.animateShrinkAway()
    }
}
