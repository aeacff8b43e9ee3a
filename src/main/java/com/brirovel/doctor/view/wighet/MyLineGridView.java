/*
 * Measures all rows like MyGridView and, after the cells are drawn, strokes gray separator lines
 * over them along each cell's right and bottom edges. The column count is read from GridView at
 * draw time.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.brirovel.doctor.R;

/**
 * Full-height GridView (like MyGridView) that draws gray lines between its cells: a line under
 * every cell and one on the right of every cell but the last in its row.
 */
public class MyLineGridView extends GridView {

    private Paint paint = new Paint();

    public MyLineGridView(Context context) {
        super(context);
        init();
    }

    public MyLineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyLineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // STROKE with the default width of 0 draws one-pixel hairlines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.gray));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size makes GridView measure the height of every row; the shift
        // keeps the size within the bits a MeasureSpec can hold.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Lines are drawn after super so they sit on top of the cells.
        super.dispatchDraw(canvas);
        int columns = getNumColumns();
        // Guards the modulo below against a count of 0 or less.
        if (columns <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            // With 3 columns, children 0 and 1 get a right line, child 2 ends the row and gets
            // none, and child 3 starts the next row. The index is the child index, not the adapter
            // position.
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), paint);
            }
            canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), paint);
        }
    }
}
