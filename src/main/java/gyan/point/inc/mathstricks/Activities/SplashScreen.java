package gyan.point.inc.mathstricks.Activities;

import android.content.Intent;

import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

import gyan.point.inc.mathstricks.R;

/**
 * Splash screen configured through AwesomeSplash. When its animations finish, HomeActivity is
 * started.
 */
public class SplashScreen extends AwesomeSplash{


    @Override
    public void initSplash(ConfigSplash configSplash) {
        // Colours are passed as resource IDs, not as colour values.
        configSplash.setBackgroundColor(R.color.bgcolor); //any color you want form colors.xml
        configSplash.setAnimCircularRevealDuration(1000); //int ms
        // horizontal and vertical origin of the circular reveal
        configSplash.setRevealFlagX(3);
        configSplash.setRevealFlagY(1);

        configSplash.setLogoSplash(R.drawable.logo); //or any other drawable
        configSplash.setAnimLogoSplashDuration(1000); //int ms
        configSplash.setAnimLogoSplashTechnique(Techniques.BounceIn); //choose one form Techniques


        //Customize Title
        configSplash.setTitleSplash("Maths Tricks - Do It Lightning Fast");
        configSplash.setTitleTextColor(R.color.white);
        configSplash.setTitleTextSize(20f); //float value
        configSplash.setAnimTitleDuration(1000);
        configSplash.setAnimTitleTechnique(Techniques.ZoomInUp);
    }

    @Override
    public void animationsFinished() {
        // The splash finishes, so Back on HomeActivity does not return to it.
        Intent intent=new Intent(getApplicationContext(),HomeActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
