package seton.foster.weddinginvitationcardmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import seton.foster.weddinginvitationcardmaker.adapter.Seton_HNYImageAdapter;
import seton.foster.weddinginvitationcardmaker.model.Seton_FrameModel;

/**
 * The start: a grid of the 15 invitation cards. Card n's image is assets/cards/n.png.
 */
public class Seton_CardListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seton_card_list);
        // The adapter's displayImage needs the ImageLoader singleton initialised first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        ArrayList<Seton_FrameModel> cards = new ArrayList<>();
        for (int i = 1; i <= 15; i++) {
            cards.add(new Seton_FrameModel("assets://cards/" + i + ".png", true));
        }
        GridView grid = findViewById(R.id.cardGrid);
        grid.setAdapter(new Seton_HNYImageAdapter(this, cards, ImageLoader.getInstance()));
    }

    /**
     * Called by the adapter when the card at this grid position is tapped.
     */
    public void itemClickOnGrid(int position) {
        startActivity(new Intent(this, Seton_CardEditorActivity.class).putExtra("position", position));
    }
}
