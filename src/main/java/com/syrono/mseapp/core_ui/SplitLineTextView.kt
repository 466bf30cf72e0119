/*
 * Paints a solid band behind each laid-out text line before the text itself, so wrapped text looks
 * like separate stacked strips. The band colour and the line spacing come from the view's styled
 * attributes, obtained in the constructor.
 */
package com.syrono.mseapp.core_ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

class SplitLineTextView : MaterialTextView {

    private lateinit var typedArray: TypedArray

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SplitLineTextView,
            0, 0
        )
    }

    override fun draw(canvas: Canvas) {
        val lineCount = layout.lineCount
        val rect = Rect()
        val paint = Paint().apply {
            color = typedArray.getColor(R.styleable.SplitLineTextView_textBackgroundColor, context.getColor(R.color.mse_navy))
        }
        // Each band runs 16dp past the line's right end and, on every line but the last, stops
        // spacingAdd short of the line bottom, leaving a gap; for example, bottom 60 with
        // spacingAdd 11 gives 49.
        for (index in 0 until lineCount){
            rect.top = layout.getLineTop(index)
            rect.left = layout.getLineLeft(index).toInt()
            rect.right = layout.getLineRight(index).toInt() + context.dpToPx(16)
            rect.bottom = layout.getLineBottom(index).minus(if(index+1 == lineCount) 0 else layout.spacingAdd.toInt())

            canvas.drawRect(rect,paint)
        }

        val spaces = typedArray.getInt(R.styleable.SplitLineTextView_textLineSpacing, 4)
        setLineSpacing(context.dpToPx(spaces).toFloat(),1f)

        super.draw(canvas)
    }

    /**
     * The result is truncated toward zero: 3dp at density 2.75 is 8.25, returned as 8.
     */
    private fun Context.dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }

}
