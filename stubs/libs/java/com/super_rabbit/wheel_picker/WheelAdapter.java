// Stand-in for WheelPicker's WheelAdapter, which no registry here serves: supplies the texts a
// WheelPicker shows, by index from getMinIndex() to getMaxIndex().
package com.super_rabbit.wheel_picker;

public interface WheelAdapter {
    /** The text at a position; positions outside the index range may wrap around. */
    String getValue(int position);

    /** The position of a text. */
    int getPosition(String vale);

    /** The text that needs the most room, used to size the wheel. */
    String getTextWithMaximumLength();

    int getMaxIndex();

    int getMinIndex();
}
