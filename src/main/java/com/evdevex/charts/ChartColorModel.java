/*
 * Maps a series index to a color from one of three fixed ten-color tables or from a
 * caller-supplied list, chosen by the current palette. Changes are reported to one optional
 * listener. The constructor fills the tables once, and getColor reads the palette on every call,
 * so a palette change applies to the next lookup. A custom list that is an ObservableArrayList
 * also forwards its own edits to the same listener.
 */
package com.evdevex.charts;

import android.graphics.Color;

import com.evdevex.charts.enums.ChartColorPalette;

import java.util.ArrayList;

public class ChartColorModel {
    /**
     * Single optional listener; every notification path checks it for null, so with none set all
     * changes are silent.
     */
    ValueChangedListener valueChangedListener;
    ChartColorPalette mColorPalette = ChartColorPalette.None;
    /**
     * Read only when the palette is Custom; elements are unboxed with an int cast, so they must be
     * Integer values.
     */
    private ArrayList mCustomColors;
    int[] mMetroBrushes;
    int[] mTomatoSpectrum;
    int[] mPineapple;

    public ChartColorModel() {
        updateMetroColors();
        updateTomatoSpectrumColors();
        updatePineAppleColors();
    }

    /**
     * Compares the root of a weighted sum of squared channels (weights add to 1.0) with 202. Pure
     * white gives 255, so black; pure red gives sqrt(255² × .241) ≈ 125, so white. Transparent
     * returns black early, since its channels are all zero and would otherwise pick white.
     */
    static int getContrastColor(int color) {
        if (color == Color.TRANSPARENT)
            return Color.BLACK;
        final double[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
        final double brightness = Math.sqrt(rgb[0] * rgb[0] * .241 + rgb[1] * rgb[1] * .691
                + rgb[2] * rgb[2] * .068);
        return brightness < 202 ? Color.WHITE : Color.BLACK;
    }

    /**
     * Allocates only on the first call, so a repeat call rewrites the same slots; getColor relies
     * on exactly ten entries.
     */
    private void updateMetroColors() {
        if (mMetroBrushes == null) {
            mMetroBrushes = new int[10];
        }

        mMetroBrushes[0] = 0xFFfebe17;

        mMetroBrushes[1] = 0xFF4f4838;

        mMetroBrushes[2] = 0xFFc15146;

        mMetroBrushes[3] = 0xFF90a74f;

        mMetroBrushes[4] = 0xFFd0b388;

        mMetroBrushes[5] = 0xFF4ba992;

        mMetroBrushes[6] = 0xFF076668;

        mMetroBrushes[7] = 0xFF5e508a;

        mMetroBrushes[8] = 0xFF8e4c8b;

        mMetroBrushes[9] = 0xFF2d9ab5;
    }

    private void updatePineAppleColors() {
        if (mPineapple == null) {
            mPineapple = new int[10];
        }

        mPineapple[0] = 0xFFc2dfdb;

        mPineapple[1] = 0xFF657281;

        mPineapple[2] = 0xFF473939;

        mPineapple[3] = 0xFF3e563f;

        mPineapple[4] = 0xFF81b564;

        mPineapple[5] = 0xFFdbd7a7;

        mPineapple[6] = 0xFF9f5e44;

        mPineapple[7] = 0xFF294e11;

        mPineapple[8] = 0xFF723b0e;

        mPineapple[9] = 0xFF6e4a42;
    }

    private void updateTomatoSpectrumColors() {
        if (mTomatoSpectrum == null) {
            mTomatoSpectrum = new int[10];
        }

        mTomatoSpectrum[0] = 0xFFE6DC96;

        mTomatoSpectrum[1] = 0xFFB4B565;

        mTomatoSpectrum[2] = 0xFF576B52;

        mTomatoSpectrum[3] = 0xFF416675;

        mTomatoSpectrum[4] = 0xFFD96D32;

        mTomatoSpectrum[5] = 0xFFFDA94E;

        mTomatoSpectrum[6] = 0xFFA39F10;

        mTomatoSpectrum[7] = 0xFFF8940B;

        mTomatoSpectrum[8] = 0xFFDBD54B;

        mTomatoSpectrum[9] = 0xFFBD4916;
    }

    /**
     * The index wraps around the palette: index 23 on a built-in palette yields slot 3, and index
     * 6 with four custom colors yields slot 2. Returns 0, fully transparent, for None or for
     * Custom with a null or empty list.
     */
    public int getColor(int index) {
        if (mColorPalette == ChartColorPalette.Metro) {
            return mMetroBrushes[index % 10];
        } else if (mColorPalette == ChartColorPalette.TomatoSpectrum) {
            return mTomatoSpectrum[index % 10];
        } else if (mColorPalette == ChartColorPalette.Pineapple) {
            return mPineapple[index % 10];
        } else if ((mColorPalette == ChartColorPalette.Custom) && (mCustomColors != null)) {
            final int totalCustomColors = mCustomColors.size();
            // Guards the modulo, which would throw on a zero divisor for an empty list.
            if (totalCustomColors > 0)
                return (int) mCustomColors.get(index % totalCustomColors);
        }

        return 0;
    }

    public ChartColorPalette getColorPalette() {
        return mColorPalette;
    }

    public ArrayList getCustomColors() {
        return mCustomColors;
    }

    public ValueChangedListener getValueChangedListener() {
        return valueChangedListener;
    }

    public void setColorPalette(ChartColorPalette colorPalette) {
        // Notifies only on an actual change, so setting the same palette again fires nothing.
        if (mColorPalette != colorPalette) {
            mColorPalette = colorPalette;
            notifyPropertyChanged( "colorPalette");
        }
    }

    public void setCustomColors(ArrayList customColors) {
        // Identity check: the same list again is a no-op, but an equal copy counts as new.
        if (mCustomColors == customColors) return;
        // The callbacks read valueChangedListener when they fire, so a listener set later still
        // receives edits; every kind of edit is reported as "Collection".
        if (customColors instanceof ObservableArrayList) {
            ((ObservableArrayList) customColors).setOnCollectionChangedListener(
                    new ObservableArrayList.OnCollectionChangedListener() {
                        @Override
                        public void onSetObject(int index, Object element) {
                            if (valueChangedListener != null)
                                valueChangedListener.valueChanged("Collection");
                        }

                        @Override
                        public void onAddObject(Object element) {
                            if (valueChangedListener != null)
                                valueChangedListener.valueChanged("Collection");
                        }

                        @Override
                        public void onAddAll(int position) {
                            if (valueChangedListener != null)
                                valueChangedListener.valueChanged("Collection");
                        }

                        @Override
                        public void onAddIndex(int index, Object element) {
                            if (valueChangedListener != null)
                                valueChangedListener.valueChanged("Collection");
                        }

                        @Override
                        public void onRemoveObject(Object element) {
                            if (valueChangedListener != null)
                                valueChangedListener.valueChanged("Collection");
                        }

                        @Override
                        public void onRemoveIndex(int index, Object element) {
                            if (valueChangedListener != null)
                                valueChangedListener.valueChanged("Collection");
                        }

                        @Override
                        public void onClearList() {
                            if (valueChangedListener != null)
                                valueChangedListener.valueChanged("Collection");
                        }
                    });
            // An observable list thus yields two notifications on assignment, "Colors" here and
            // "customColors" below; a plain list yields only the second.
            if (valueChangedListener != null) {
                valueChangedListener.valueChanged("Colors");
            }
        }
        mCustomColors = customColors;
        notifyPropertyChanged("customColors");
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    private void notifyPropertyChanged(String property) {
        if (valueChangedListener != null) {
            valueChangedListener.valueChanged(property);
        }
    }

    public interface ValueChangedListener {
        void valueChanged(String property);
    }
}
