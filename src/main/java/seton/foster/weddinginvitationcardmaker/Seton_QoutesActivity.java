/*
 * Lets the user pick one wedding invitation or love-quote text from a fixed list and hands that
 * text back to the activity that started this screen. onCreate loads an interstitial and a banner
 * ad, binds the wishes array to a single-line list, and sets up two ways out. Tapping a row
 * returns the chosen string as a result and closes the screen. The on-screen back button and
 * system back both go through onBackPressed, which closes the screen and shows the interstitial if
 * it has finished loading. The wishes array feeds both the adapter and the click handler, so list
 * positions and array indices always match.
 */
package seton.foster.weddinginvitationcardmaker;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Seton_QoutesActivity extends Activity {
/**
 * Each element is one list row and is returned exactly as written, including leading or trailing
 * spaces, runs of inner spaces and placeholders such as {names} or {Date}. Row order equals array
 * order, so inserting or removing an entry shifts which text every later position returns.
 */
String wishes[]={
		"Blessed be the tie that binds our hearts in Christian love The fellowship of kindred mind is like to that above We,she and he joyously invite you to witness the uniting of       our lives as one "
		,
	" The minute I heard my first love story, I started looking for you, not knowing how blind that was. Lovers don't finally meet somewhere. They’re in each other all along. ",
		" Choose a seat not a side. We’re all family once the knot is tied.We may not have it all together, but together we have it all.",
		" A kiss is just a kiss until you find the one you love. A hug is just a hug until you find the one you’re always dream of. A dream is just a dream until it comes true. ",
		" Being someone’s first love may be great, but to be their last is beyond perfect.",
		" We remember and hold dear our loved ones who are no longer with us {names}.In loving memory of {names} and whose precious gifts of love and influence are forever etched in       our hearts.Gone but not forgotten ...",
		"I fell in love with you because of a million tiny things that you never knew you weredoing.",
		"You be my glass of wine and I’ll be your shot of whiskey.",
		" My mother told me to pick the very best one and you are it.You’re so cute I could bottle you up in a mason jar.You are what happened when I wished upon a star.You start a       dance party in my heart.You’re the bestest, like ever!",
		" There is never a time or place for true love. It happens accidentally, in a heartbeat, in a single flashing, throbbing moment.",
		" The pleasure of your company is requested at the marriage uniting",
		"True love lassoed our hearts and the trail has led us here... We,his And her invite you to join us as we get hitched ",
		" Please celebrate with us the freshness of new life and new love as we,his and her exchange wedding vows.",
		" We joyfully invite you to share in their happiness as they unite in marriage",
		" We invite you to be with us as we celebrate our new life together",
		" With joyful hearts we request your presence at the ceremony uniting his and her.",
		" We cordially invite you to share in our marriage celebration of love, devotion, and family.",
		" Together with their families his & her invite you to share in their joyat the celebration of their marriage",
		" Because you have shared in our lives by your friendship and love, we together with our parents invite you to share the beginning of our new life together",
		"The pleasure of your company is requested at the marriage uniting his & her","The future seems so bright and clear when I picture it with you near his and her request the honour of your presence attheir marriage.",
		" His and her have chosen the first day of their new life together as",
		 " He proposed to her on bended Knee,He asked Will you travel Through life with me?Name (She) Said Yes! to Name (He)You are invited to share in their joy on",
		" The harmony of love Meets with the melody of life To create our beautiful Love songPlease join us to celebrate The wedding of{Name and Name} On {Date} {Venue} ",
		" We cherish the roles you play in our lives And would be honored if you would join us As we enter into the journey of marriage{Name} and {Name} Will tie the knot on Date and Venue",
		" she and he joyfully invite you to share in their happiness as they unite in marriage ",
		" We’ve been the best Buddies since the day we met and are super excited to Commit to being best buddies forever.We love each other very much and want you to rejoice With us       in our celebration of love, friendship and commitment",
		"Island boy meets city girl To find out how the story ends, please join us together with our parents Mrs.& Mr.and Mr. & Mrs.as we smile, laugh, cry, eat, and laugh some more.",
		" In the spirit of the season we have found the perfect reason to gather friends and family... Together with their parents his & herrequest the honour of your presence at          their marriage.",
		" The time has finally come for long courtship to end as we joyfully request the honor of your presence in their exchange of wedding vows.",
		" The pleasure of your company is requested at the marriage of his & her.",
		"A wonderful day in our lives is drawing near would be honored and happy for you to share in the joy of their union in marriage. ",
		" Our journey to find true love ends... our journey to cherish true love begins his & her look forward to sharing with you the sun, the sea and the memories of their wedding       ceremony.",
		" We ask you to be present as we exchange marriage vows his & her.",
		" Because you have shared in our lives by your friendship and love we,together with our parents invite you to share the beginning of our new life together when we exchange         marriage vows. ",
		" Life can be beautiful, shared by two... world filled with love, ever old, ever new... We, his & her invite you to celebrate.",
		" With joyful hearts we ask you to be present at the ceremony uniting. ",
		" His & HER together with their parents invite you to share in the joy when they exchange  marriage vows and begin their new life together.",
		" The harmony of love meets with the melody of life to create our beautiful love song Please join us to celebrate the wedding of his and her.",
		" Like the leaves on an Autumn breeze, our hearts are uplifted by love... It is with great joy that we,his and her son and daughter will pledge our love as one. ",
		" SHE daughter of his&her ,HE son of his&her request the honour of your presence as they are united in the Sacrament of Holy Matrimony. ",
		" They chose forever We ask you to be present as mr & mrs Ashdown exchange vows of forever in friendship and in love ",
		" Each day begins fresh and new knowing I'll be spending it with you she & he invite you to join the celebration as they tie the knot ",
		" We have experienced love... in our families and friends and now he&she invite you to share with us a celebration of love ",
		" We found the days were much too short for all the dreams we wanted to share and all the love we wanted to give him & her request the honour of your presence as they begin a      life of dreaming, loving and sharing together. ",
		" A wonderful day in our lives is drawing near... We, she&he would be honored and happy if you would share in the joy of our union in marriage. ",
		" will be exchanging their wedding vows warmest greetings to all you Lords and Ladies and offer an invitation to an evening of music,",
		" It is our moment to celebrate the love that unites us Together with our parents, we he and she invite you to share with us this joyous celebration of love at our marriage "
};
	/**
	 * The interstitial is created and loaded in onCreate and only read in onBackPressed, so it is
	 * non-null whenever back is handled after creation.
	 */
	ImageButton back; InterstitialAd entryInterstitialAd;
	SQLiteDatabase db;

@Override
protected void onCreate(Bundle savedInstanceState) {
	// The layout must be set before any findViewById call below, otherwise those lookups return
	// null.
	super.onCreate(savedInstanceState);setContentView(R.layout.seton_qoute_layout);
	// ============For InterstitialAd=======================================
			entryInterstitialAd = new InterstitialAd(this);
			// The ad unit id comes from a string resource and must be set before loadAd is called.
			entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			// Loading starts here but finishes asynchronously; isLoaded in onBackPressed reports
			// whether it has completed.
			entryInterstitialAd.loadAd(adRequest);
			// ===============For Banner==========================================
			AdView banAdView = findViewById(R.id.adView);
			AdRequest adRequest1 = new AdRequest.Builder().build();
			// The banner uses its own request and loads independently of the interstitial.
			banAdView.loadAd(adRequest1);
	back=findViewById(R.id.back);
	listView = findViewById(R.id.quotesList);
	// simple_list_item_1 with text1 shows each array element as plain text in one TextView per
	// row; the adapter reads the wishes array directly, so list position n shows wishes[n].
	ArrayAdapter<String> adapter =  new ArrayAdapter<String>(
            this, 
            android.R.layout.simple_list_item_1,
            android.R.id.text1, wishes);
	listView.setAdapter(adapter);
	// A row tap ends the screen with a result instead of opening anything further.
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			
			
			Intent i=new Intent();
			// For example, tapping the second row stores wishes[1], the first-love quote, under
			// the key "Text"; the caller must use this exact key to read it back.
			i.putExtra("Text", wishes[position]);
			// RESULT_OK and the intent reach the starting activity only if it launched this screen
			// for a result; finish then closes this screen.
			setResult(RESULT_OK, i);
			finish();
		}
	});
	back.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Routes the on-screen back button through the same path as the system back key, so
			// both close the screen and trigger the interstitial check.
			onBackPressed();
		}
	});
}
/**
 * Assigned in onCreate from the quotesList view and used only there.
 */
ListView listView;

@Override
public void onBackPressed() {
	
	
	// Replaces the default back behaviour; no result is set here, so the caller receives
	// RESULT_CANCELED with no "Text" extra.
	finish();

	
	 // The ad is shown only if the request started in onCreate has completed; if it is still
	 // loading or has failed, the screen simply closes with no ad.
	 if (entryInterstitialAd.isLoaded()) {
			entryInterstitialAd.show();
		}

}

}
