package com.pelmetix.utils;

import E1.e_2;

import H1.h;

import android.app.Application;

import com.pelmetix.R;

import g.v_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.security.Security;
import java.util.ArrayList;

import org.conscrypt.Conscrypt;

public class HRMApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        try{
            // Conscrypt goes in at position 1 so it is preferred over all other providers for
            // later TLS and crypto lookups.
            Security.insertProviderAt(Conscrypt.newProvider(), 1);
            v_2.k();

            // Any exception above skips this call, since all three steps share one try.
            HRMApplication.initFonts();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void initFonts(){
        try {
            // Default font for inflated views
            ArrayList list = new ArrayList<>();
            // Inflated views default to Montserrat Regular. A view can name a different font
            // through the fontPath attribute.
            list.add(new CalligraphyInterceptor(
                    new CalligraphyConfig.Builder()
                                    .setDefaultFontPath("fonts/Montserrat-Regular.ttf")
                                    .setFontAttrId(R.attr.fontPath)
                                    .build()));
            new e_2(h.C(list));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
