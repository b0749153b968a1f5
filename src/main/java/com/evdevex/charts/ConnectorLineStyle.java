package com.evdevex.charts;

/**
 * Represents the ConnectorLineStyle class.
 */
public class ConnectorLineStyle extends ChartLineStyle {

	float connectorHeight;
	/**
	 * The default rotation is 90. isConnectorAngleChanged becomes true on the first change and is
	 * never reset here.
	 */
	float connectorRotationAngle = 90.0f;
	boolean isConnectorAngleChanged = false;
	
	/***
	 * Gets the connector height.
	 * 
	 * @return float.The height of the connector.
	 */
	public float getConnectorHeight() {
		return connectorHeight;
	}

	/***
	 * Gets the angle of connector rotation.
	 * 
	 * @return float - The angle of connector rotation.
	 */

	public float getConnectorRotationAngle() {
		return connectorRotationAngle;
	}

	/***
	 * Sets the connector height.
	 * 
	 * @param height - The height of the connector.
	 */
	public void setConnectorHeight(float height) {
		// Equal values are ignored. Otherwise the listener, if any, is told the property key.
		if (connectorHeight == height)
			return;
		connectorHeight = height;
		if(this.valueChangedListener!=null)
			this.valueChangedListener.onValueChanged("ConnectorLineStyle.connectorHeight", true);
	}

	/***
	 * Sets the angle of connector rotation.
	 * 
	 * @param angle - The angle of connector rotation.
	 */
	public void setConnectorRotationAngle(float angle) {
		// Equal values are ignored so the changed flag and listener fire only on a real change.
		if (connectorRotationAngle == angle)
			return;
		connectorRotationAngle = angle;
		isConnectorAngleChanged = true;
		if(this.valueChangedListener!=null)
			this.valueChangedListener.onValueChanged("ConnectorLineStyle.connectorRotationAngle", true);
	}	

}
