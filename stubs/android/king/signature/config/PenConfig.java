// Stand-in for the signature pad library (android.king.signature.config.PenConfig): the colour of
// the signature screen's bar and buttons.
package android.king.signature.config;

import android.graphics.Color;

public class PenConfig {
    public static int THEME_COLOR = Color.parseColor("#0c53ab");
}
