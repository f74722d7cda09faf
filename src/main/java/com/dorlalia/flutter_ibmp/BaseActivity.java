package com.dorlalia.flutter_ibmp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's native screens.
 */
public class BaseActivity extends AppCompatActivity {
}
