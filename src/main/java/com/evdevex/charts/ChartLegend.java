package com.evdevex.charts;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.evdevex.charts.enums.ChartDock;
import com.evdevex.charts.enums.LegendPosition;
import com.evdevex.charts.enums.Orientation;
import com.evdevex.charts.enums.Visibility;

/**
 * {@link ChartLegend} defines that how series has to be shown in terms of
 * color, position and different visual elements of the series. The various
 * properties of the legend can be modified using its members in code behind. It
 * accepts {@link ChartSeries} data source and provides legend items as view
 * which is placed inside the {@link SfChart} control.
 */
public class ChartLegend {
	SfChart area;
	LegendPosition mLegendPosition;
	ChartDock mDockPosition;
	int mItemMarginLeft;
	int mItemMarginRight;
	int mItemMarginTop;
	int mItemMarginBottom;
	Visibility mVisibility;
	Visibility mIconVisibility;
	int mIconWidth;
	int mIconHeight;
	float mX;
	float mY;
	Orientation mOrientation;
	boolean mToggleSeriesVisibility;
	ChartLegendTitleView titleView;
	ChartLegendLabelStyle labelStyle;
	ChartLegendLayout legendLayout;

	/**
	 * Initialize the class {@link ChartLegend}
	 *
	 * @param context
	 *            A property holds the {@link Context} object.
	 */
	public ChartLegend(Context context) {
		// The legend starts hidden (Gone), docked Top and Outside, with item margins of 4 and a 10
		// x 10 icon. The layout is created here and mirrors the dock and position values.
		mLegendPosition = LegendPosition.Outside;
		mDockPosition = ChartDock.Top;
		mItemMarginLeft = 4;
		mItemMarginRight = 4;
		mItemMarginTop = 4;
		mItemMarginBottom = 4;
		mVisibility = Visibility.Gone;
		mIconVisibility = Visibility.Visible;
		mIconWidth = 10;
		mIconHeight = 10;
		mOrientation = Orientation.Auto;
		labelStyle = new ChartLegendLabelStyle();
		labelStyle.legend = this;
		legendLayout = new ChartLegendLayout(context, this);
		legendLayout.legendLayoutGravity = mDockPosition;
		legendLayout.legendPosition = mLegendPosition;
	}

	/**
	 * Does nothing until legend items exist. When they do, margins are re-applied to every item
	 * and area must already be set.
	 */
	private void updateMargin() {
		if (legendLayout != null && legendLayout.legendItems != null) {
			for (ChartLegendItem legendItem : legendLayout.legendItems) {
				legendLayout.applyLegendMargin(ChartLegend.this, legendItem);
			}
			area.scheduleUpdateArea();
		}
	}

	/**
	 * Items are added only for series shown on the legend. A series whose own visibility is Gone
	 * then has its item icon switched.
	 */
	void addLegendItem(int legendIndex, ChartSeries series) {
		if (series.mVisibilityOnLegend == Visibility.Visible) {
			legendLayout.addLegendItem(legendIndex, series);
		}
		if (series.mVisibility == Visibility.Gone) {
			updateLegendItem(series);
		}
	}

	void clear() {
		legendLayout.itemsLayout.removeAllViews();
	}

	/**
	 * Gets the dock position of the legend.
	 *
	 * @return The {@link ChartDock} value for the dock position of the
	 *         legend.
	 */
	public ChartDock getDockPosition() {
		return mDockPosition;
	}

	/**
	 * Gets the height of legend icon.
	 *
	 * @return The integer value to represent the height of the icon.
	 */
	public int getIconHeight() {
		return mIconHeight;
	}

	/**
	 * Checks whether the legend icon is visible or not.
	 *
	 * @return A {@link Visibility} value used to get the visibility of legend icon.
	 */
	public Visibility getIconVisibility() {
		return mIconVisibility;
	}

	/**
	 * Gets the width of legend icon.
	 *
	 * @return The integer value to represent the width of the icon.
	 */
	public int getIconWidth() {
		return mIconWidth;
	}

	/**
	 * Gets the bottom margin of legend item.
	 *
	 * @return The integer value to represent the bottom margin of the legend item.
	 */
	public int getItemMarginBottom() {
		return mItemMarginBottom;
	}

	/**
	 * Gets the left margin of legend item.
	 *
	 * @return The integer value to represent the left margin of the legend item.
	 */
	public int getItemMarginLeft() {
		return mItemMarginLeft;
	}

	/**
	 * Gets the right margin of legend item.
	 *
	 * @return The integer value to represent the right margin of the legend item.
	 */
	public int getItemMarginRight() {
		return mItemMarginRight;
	}

	/**
	 * Gets the top margin of legend item.
	 *
	 * @return The integer value to represent the top margin of the legend item.
	 */
	public int getItemMarginTop() {
		return mItemMarginTop;
	}

	/**
	 * Gets the styles of a legend label item.
	 *
	 * @return The styles of a legend label item.
	 */
	public ChartLegendLabelStyle getLabelStyle() {
		return labelStyle;
	}

	/**
	 * Gets the position of the legend item whether it is inside or outside the
	 * axis.
	 *
	 * @return The position of the legend item.
	 */
	public LegendPosition getLegendPosition() {
		return mLegendPosition;
	}

	/**
	 * Gets the value of the floating position of the legend along x axis.
	 *
	 * @return The float value of the offset along x direction.
	 */
	public float getOffsetX() {
		return mX;
	}

	/**
	 * Gets the value of the floating position of the legend along y axis.
	 *
	 * @return The float value of the offset along y direction.
	 */
	public float getOffsetY() {
		return mY;
	}

	/**
	 * Gets the orientation of legend items.
	 *
	 * @return A {@link Orientation} value of legend items.
	 */
	public Orientation getOrientation() {
		return mOrientation;
	}

	/**
	 * Gets the {@link ChartLegendTitleView} as title for the legend items.
	 *
	 * @return The {@link ChartLegendTitleView} that represents as title of the legend
	 *         item.
	 */
	public ChartLegendTitleView getTitle() {
		// The title is created on first access from area's context, so area must be set. The
		// header is attached only while the legend is visible.
		if (titleView == null) {
			titleView = new ChartLegendTitleView(area.getContext());
			if (legendLayout != null && mVisibility == Visibility.Visible) {
				legendLayout.setHeaderView();
			}
		}
		return titleView;
	}

	/**
	 * Gets whether the series visibility on toggled using legend
	 *
	 * @return A boolean that indicates series visibility on toggled using
	 *         legend.
	 */
	public boolean getToggleSeriesVisibility() {
		return mToggleSeriesVisibility;
	}

	View getView() {
		return legendLayout.getView();
	}

	/**
	 * Gets the visibility of the legend.
	 *
	 * @return A {@link Visibility} value of the chart legend.
	 */
	public Visibility getVisibility() {
		return mVisibility;
	}

	void removeLegendItem(ChartSeries series) {
		if (legendLayout != null) {
			legendLayout.removeLegendItem(series);
		}
	}

	/**
	 * Sets the dock position of the legend in the chart area. It accepts
	 * values from {@link ChartDock}.
	 *
	 * @param dockPosition
	 *            A {@link ChartDock} value of the dock position of the
	 *            legend.
	 */
	public void setDockPosition(ChartDock dockPosition) {
		// The value is stored even before the legend is attached to a chart, but the layout only
		// picks it up while area and legendLayout exist. Gravity must be set before
		// setItemsLayoutOrientation and updateLegendPosition, which read the dock.
		if (mDockPosition != dockPosition) {
			mDockPosition = dockPosition;
			if (area != null && legendLayout != null) {
				legendLayout.legendLayoutGravity = mDockPosition;
				legendLayout.setItemsLayoutOrientation(this);
				legendLayout.isChange =false;
				updateLegendPosition();
				area.scheduleUpdateArea();
			}
		}
	}

	/**
	 * Specifies the height of legend icon.
	 *
	 * @param height
	 *            An integer value to represent the height of the icon.
	 */
	public void setIconHeight(int height) {
		if (mIconHeight != height) {
			mIconHeight = height;
			updateIcon();
		}
	}

	/**
	 * Changes the visibility of legend icon.
	 *
	 * @param visibility
	 *            A {@link Visibility} value used to change the visibility of legend
	 *            icon.
	 */
	public void setIconVisibility(Visibility visibility) {
		if (mIconVisibility != visibility) {
			mIconVisibility = visibility;
			if (legendLayout != null && legendLayout.legendItems != null) {
				updateLegendIconVisibility();
			}
		}
	}

	/**
	 * Specifies the width of legend icon.
	 *
	 * @param width
	 *            An integer value to represent the width of the icon.
	 */
	public void setIconWidth(int width) {
		if (mIconWidth != width) {
			mIconWidth = width;
			updateIcon();
		}
	}

	/**
	 * Sets the bottom margin of the legend item.
	 *
	 * @param marginBottom
	 *            A integer to represent the bottom margin of the legend item.
	 */
	public void setItemMarginBottom(int marginBottom) {
		if (mItemMarginBottom == marginBottom) {
			return;
		}
		this.mItemMarginBottom = marginBottom;
		updateMargin();
	}

	/**
	 * Sets the left margin of the legend item.
	 *
	 * @param marginLeft
	 *            A integer to represent the left margin of the legend item.
	 */
	public void setItemMarginLeft(int marginLeft) {
		if (mItemMarginLeft == marginLeft) {
			return;
		}
		this.mItemMarginLeft = marginLeft;
		updateMargin();
	}

	/**
	 * Sets the right margin of the legend item.
	 *
	 * @param marginRight
	 *            A integer value to represent the right margin of the legend
	 *            item.
	 */
	public void setItemMarginRight(int marginRight) {
		if (mItemMarginRight == marginRight) {
			return;
		}
		this.mItemMarginRight = marginRight;
		updateMargin();
	}

	/**
	 * Sets the top margin of the legend item.
	 *
	 * @param marginTop
	 *            A integer value to represent the top margin of the legend
	 *            item.
	 */
	public void setItemMarginTop(int marginTop) {
		if (mItemMarginTop == marginTop) {
			return;
		}
		this.mItemMarginTop = marginTop;
		updateMargin();
	}

	/**
	 * It defines where to place the series legend. It accepts values from
	 * {@link LegendPosition}.
	 *
	 * @param legendPosition
	 *            of type {@link LegendPosition}.
	 */
	public void setLegendPosition(LegendPosition legendPosition) {
		if (mLegendPosition != legendPosition) {
			mLegendPosition = legendPosition;

			if (area != null && legendLayout != null) {
				legendLayout.legendPosition = mLegendPosition;
				area.scheduleUpdateArea();
			}
		}
	}

	/**
	 * Sets the value of the floating position of the legend along x axis. When
	 * applied, then {@link #setDockPosition(ChartDock)} should set to floating.
	 *
	 * @param value
	 *            A float value that specifies the offset along x direction.
	 */
	public void setOffsetX(float value) {
		// The offset is always stored but applied immediately only when docked Floating. There is
		// no equality check, so every call repositions the legend.
		mX = value;
		if (mDockPosition == ChartDock.Floating) {
			updateLegendPosition();
		}
	}

	/**
	 * Sets the value of the floating position of the legend along y axis. When
	 * applied, then {@link #setDockPosition(ChartDock)} should set to floating.
	 *
	 * @param value
	 *            A float value that specifies the offset along y direction.
	 */
	public void setOffsetY(float value) {
		mY = value;
		if (mDockPosition == ChartDock.Floating) {
			updateLegendPosition();
		}
	}

	/**
	 * Sets the orientation of the legend item.
	 *
	 * @param orientation
	 *            A {@link Orientation} value of the legend item.
	 */
	public void setOrientation(Orientation orientation) {
		// Orientation is always re-applied, even when unchanged. legendLayout must be non-null.
		mOrientation = orientation;
		legendLayout.setItemsLayoutOrientation(this);
		if (area != null) {
			area.scheduleUpdateArea();
		}
	}

	/**
	 * Sets whether the series visibility on toggled using legend
	 *
	 * @param value
	 *            A boolean that indicates series visibility on toggled using
	 *            legend.
	 */
	public void setToggleSeriesVisibility(boolean value) {
		mToggleSeriesVisibility = value;
	}

	/**
	 * It shows or hides the chart legend according to the {@link Visibility}
	 * action.
	 *
	 * @param visibility
	 *            A general chart property used to change the visibility of a
	 *            chart item.
	 */
	public void setVisibility(Visibility visibility) {
		// There are two paths. When items already exist, only the view visibility toggles. Only an
		// Outside legend asks the area to re-layout, because an Inside legend is placed by
		// coordinates. On the first switch to Visible, the view is added to the root, items are
		// built for each series and the legend is positioned. Hiding a legend that was never shown
		// only stores the value.
		if (mVisibility != visibility) {
			mVisibility = visibility;
			if (legendLayout.legendItems != null) {
				legendLayout.setVisibility(mVisibility == Visibility.Visible ? View.VISIBLE
						: View.GONE);
				if (mLegendPosition == LegendPosition.Outside) {
					area.scheduleUpdateArea();
				}
			} else {
				if (mVisibility == Visibility.Visible) {
					// area must be assigned before this runs.
					area.mRootLayout.addView(getView());
					for (ChartSeries chartSeries : area.mSeries) {
						if (chartSeries.mVisibilityOnLegend == Visibility.Visible) {
							addLegendItem(-1, chartSeries);
						}
					}
					updateLegendPosition();
				}
			}

		}
	}

	/**
	 * Re-applies icon size to every item and keeps each item's current icon color.
	 */
	void updateIcon() {
		if (legendLayout != null && legendLayout.legendItems != null) {

			for (ChartLegendItem legendItem : legendLayout.legendItems) {
				legendLayout.applyLegendIconParams( legendItem.legendIcon,legendItem.legendIcon.mColor);
				legendItem.legendIcon.requestLayout();
			}
			area.scheduleUpdateArea();
		}
	}

	void updateLegendIconVisibility() {
		for (ChartLegendItem legendItem : legendLayout.legendItems) {
			legendItem.legendIcon
					.setVisibility(mIconVisibility == Visibility.Visible ? View.VISIBLE
							: View.GONE);
			if (area != null) {
				area.scheduleUpdateArea();
			}
		}
	}

	/**
	 * Only the first item whose series is this exact instance is switched.
	 */
	void updateLegendItem(ChartSeries series) {
		if (legendLayout != null && legendLayout.legendItems != null) {
			for (ChartLegendItem legendItem : legendLayout.legendItems) {
				if (legendItem.mSeries == series) {
					legendItem.switchLegendIconView();
					return;
				}
			}
		}
	}

	/**
	 * Returns when the layout has no params yet, because it has not been added to a parent.
	 * Floating uses the stored offsets, Inside places the layout by coordinates inside the series
	 * clip rect, and Outside relies on RelativeLayout rules.
	 */
	void updateLegendPosition() {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) legendLayout.getLayoutParams();
		if (params == null) {
			return;
		}
		if (mLegendPosition == LegendPosition.Outside) {
			// Clears the earlier alignment rules before new ones are added, so a dock change does
			// not keep the previous side's rules alongside the new ones.
			for (int i = 0; i < params.getRules().length - 1; i++) {
				params.getRules()[i] = 0;
			}
		}
		int top = 0;
		if (mDockPosition == ChartDock.Floating) {
			// Zeroing the layout bounds makes setX and setY place the legend exactly at mX and mY.
			legendLayout.setLeft(0);
			legendLayout.setTop(0);
			legendLayout.setRight(0);
			legendLayout.setBottom(0);
			legendLayout.setX(mX);
			legendLayout.setY(mY);

		} else {
			if (mLegendPosition == LegendPosition.Inside) {
				top = area.mTitle.getText().length() == 0 ? 0 : area.mTitle
						.getMeasuredHeight();
				if (mDockPosition == ChartDock.Top) {
					// Centers the legend along the top edge. With a clip left of 50, a clip width
					// of 300 and a legend width of 100, x = 50 + 150 - 50 = 150.
					legendLayout
							.setX(area.mSeriesClipRect.left
									+ (area.mSeriesClipRect.width() / 2 - legendLayout
											.getMeasuredWidth() / 2));
					legendLayout.setY(area.mSeriesClipRect.top + top);
				} else if (mDockPosition == ChartDock.Left) {
					legendLayout.setX(area.mSeriesClipRect.left);
					legendLayout
							.setY(area.mSeriesClipRect.top
									+ (area.mSeriesClipRect.height() / 2 - legendLayout
											.getMeasuredHeight() / 2) + top);
				} else if (mDockPosition == ChartDock.Bottom) {
					legendLayout
							.setX(area.mSeriesClipRect.left
									+ (area.mSeriesClipRect.width() / 2 - legendLayout
											.getMeasuredWidth() / 2));
					legendLayout.setY(area.mSeriesClipRect.bottom
							- legendLayout.getMeasuredHeight() + top);
				} else if (mDockPosition == ChartDock.Right) {
					legendLayout
							.setX(area.mSeriesClipRect.right
									- legendLayout.getMeasuredWidth());
					legendLayout
							.setY(area.mSeriesClipRect.top
									+ (area.mSeriesClipRect.height() / 2 - legendLayout
											.getMeasuredHeight() / 2) + top);
				}

			} else {
				// Each outside dock pins the legend to one parent edge and centers it along that
				// edge.
				if (mDockPosition == ChartDock.Top) {
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				} else if (mDockPosition == ChartDock.Left) {
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					params.addRule(RelativeLayout.CENTER_VERTICAL);
				} else if (mDockPosition == ChartDock.Bottom) {
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				} else if (mDockPosition == ChartDock.Right) {
					params.addRule(RelativeLayout.CENTER_VERTICAL);
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				}
			}
		}

	}
}
