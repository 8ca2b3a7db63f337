/*
 * Sets up process-wide state when the application starts: it installs Conscrypt as the
 * top-priority security provider, lets AppCompat load vector drawables from resources, and
 * registers a default font for inflated views.
 */
package com.pelmetix.utils;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.pelmetix.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.security.Security;

import org.conscrypt.Conscrypt;

public class HRMApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        try{
            // Position 1 puts Conscrypt ahead of every other registered provider, so it is tried
            // first when an algorithm is looked up.
            Security.insertProviderAt(Conscrypt.newProvider(), 1);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

            HRMApplication.initFonts();

        }catch (Exception e){
            // Failures are only printed, so an exception in an early step skips the later ones
            // without stopping the app.
            e.printStackTrace();
        }

    }

    public static void initFonts(){
        try {
            // Default font for inflated views
            // Inflated views default to Montserrat Regular. A view can name a different font
            // through the fontPath attribute.
            ViewPump.init(ViewPump.builder()
                    .addInterceptor(new CalligraphyInterceptor(
                            new CalligraphyConfig.Builder()
                                    .setDefaultFontPath("fonts/Montserrat-Regular.ttf")
                                    .setFontAttrId(R.attr.fontPath)
                                    .build()))
                    .build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
