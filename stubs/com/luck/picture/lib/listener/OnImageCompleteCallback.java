// Stand-in for PictureSelector 2.x (com.luck.picture.lib.listener.OnImageCompleteCallback): the
// callback type in the image engine's preview call.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
}
