/*
 * Room entity for the color_record table; each row stores the name of a colour space and the
 * colour packed as an ARGB int.
 */
package com.symerel.colorpickerlib.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved colour: the colour space it was typed in, and the colour as an ARGB int.
 */
@Entity(tableName = "color_record")
public class ColorRecord {
    /**
     * Left at 0 before insert so that Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String type;
    public int color;
}
