/*
 * Serves as a menu of eight math topic cards under a banner ad, where a tap swaps the menu for
 * that topic's fragment. onCreateView looks up each card and registers this fragment as its click
 * listener. onClick then maps the tapped card's id to a new topic fragment and replaces whatever
 * is in R.id.container with it. Each swap is added to the back stack, so Back restores the
 * previous fragment and rebuilds its view through its own onCreateView.
 */
package gyan.point.inc.mathstricks.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import gyan.point.inc.mathstricks.R;

/**
 * Implementing the listener lets one onClick method serve every card, choosing the action from the
 * clicked view's id.
 */
public class TrickFragment extends Fragment implements View.OnClickListener{
    AdView adView;
    /**
     * Filled in onCreateView from the inflated layout and used there only to register click
     * listeners.
     */
    CardView addition,subtraction,multiplication,division,cube,square,percentage,fraction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trick, container, false);
        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

         addition=(CardView)rootView.findViewById(R.id.addition);
         subtraction=(CardView)rootView.findViewById(R.id.subtraction);
         multiplication=(CardView)rootView.findViewById(R.id.multiplication);
         division=(CardView)rootView.findViewById(R.id.division);
         cube=(CardView)rootView.findViewById(R.id.cube);
         square=(CardView)rootView.findViewById(R.id.square);
         percentage=(CardView)rootView.findViewById(R.id.percentage);
         fraction=(CardView)rootView.findViewById(R.id.fraction);

        // All eight cards are registered with this same listener, so the order of these calls does
        // not matter. A card left unregistered would ignore taps.
        addition.setOnClickListener(this);
        subtraction.setOnClickListener(this);
        multiplication.setOnClickListener(this);
        fraction.setOnClickListener(this);
        percentage.setOnClickListener(this);
        square.setOnClickListener(this);
        cube.setOnClickListener(this);
        division.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Each tap builds a new fragment instance. For example, tapping the subtraction card shows
        // a new SubFragment, whose rows then open WebPage with Subject "subtraction".
        switch (v.getId()){
            case R.id.addition:
            AddFragment add = new AddFragment();
            // Calling replace removes the fragment now in R.id.container before adding the new
            // one. addToBackStack(null) records the transaction without a name, so Back reverses
            // it. commit() schedules the change rather than applying it immediately.
            getFragmentManager().beginTransaction().replace(R.id.container,add).addToBackStack(null).commit();
            break;
            case R.id.cube:
                CubeFragment cb= new CubeFragment();
                getFragmentManager().beginTransaction().replace(R.id.container,cb).addToBackStack(null).commit();
                break;
            case R.id.division:
                DivisionFragment div = new DivisionFragment();
                getFragmentManager().beginTransaction().replace(R.id.container,div).addToBackStack(null).commit();
                break;
            // Each case uses the same pattern, with a different fragment class per card id. An id
            // with no case here makes a click do nothing.
            case  R.id.fraction:
                FrationFragment fra = new FrationFragment();
                getFragmentManager().beginTransaction().replace(R.id.container,fra).addToBackStack(null).commit();
                break;
            case R.id.multiplication:
                MultiplyFragment mul = new MultiplyFragment();
                getFragmentManager().beginTransaction().replace(R.id.container,mul).addToBackStack(null).commit();
                break;
            case R.id.percentage:
                PercentFragment per = new PercentFragment();
                getFragmentManager().beginTransaction().replace(R.id.container,per).addToBackStack(null).commit();
                break;
            case R.id.square:
                SquareFragment sq = new SquareFragment();
                getFragmentManager().beginTransaction().replace(R.id.container,sq).addToBackStack(null).commit();
                break;
            case R.id.subtraction:
                SubFragment sub = new SubFragment();
                getFragmentManager().beginTransaction().replace(R.id.container,sub).addToBackStack(null).commit();
                break;
        }
    }
}
