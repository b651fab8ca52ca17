/*
 * Room data-access interface with a single insert of one ColorRecord row; Room generates its
 * implementation.
 */
package com.symerel.colorpickerlib.data.database;

import androidx.room.Dao;
import androidx.room.Insert;

import com.symerel.colorpickerlib.data.ColorRecord;

@Dao
public interface ColorDao {
    @Insert
    void insert(ColorRecord colorRecord);
}
