// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Legend): the row of
// colour marks and set labels drawn below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendOrientation { HORIZONTAL }

    private LegendForm form = LegendForm.SQUARE;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private boolean wordWrap;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrap;
    }

    /** The legend is drawn below the chart ... */
    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    /** ... in one horizontal row ... */
    public void setOrientation(LegendOrientation orientation) {
    }

    /** ... outside the plotted area. */
    public void setDrawInside(boolean inside) {
    }
}
