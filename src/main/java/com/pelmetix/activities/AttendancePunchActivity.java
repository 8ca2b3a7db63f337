/*
 * Inflates the attendance punch layout through ViewBinder and gives the icon and both cards their
 * own AttendancePunchClickListener. Each listener is built with this activity and a different
 * integer code (0, 1 or 2).
 */
package com.pelmetix.activities;

import app.binding.ViewBinder;

import android.os.Bundle;

import com.pelmetix.R;

import base.BaseActivity;

import app.databinding.ImageCardsBase;

import app.attendance.AttendancePunchClickListener;

public class AttendancePunchActivity extends BaseActivity {

    public ImageCardsBase binding;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.attendance_punch);
        binding.icon.setOnClickListener(new AttendancePunchClickListener(this, 0));
        binding.firstCard.setOnClickListener(new AttendancePunchClickListener(this, 1));
        binding.secondCard.setOnClickListener(new AttendancePunchClickListener(this, 2));
    }

}
