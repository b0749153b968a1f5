package com.evdevex.rangenavigator;

import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * One row of labels. measure returns the row height in pixels, or 0 when the row is hidden.
 */
interface LabelsRenderer$LabelsLayout {
  public ArrayList getLabels();

  public float measure(int width, int height);

  public void onDraw(Canvas canvas);
}
