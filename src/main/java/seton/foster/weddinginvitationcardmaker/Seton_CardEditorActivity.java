package seton.foster.weddinginvitationcardmaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import seton.foster.weddinginvitationcardmaker.adapter.Seton_ListDataBinder;
import seton.foster.weddinginvitationcardmaker.dimention.Seton_AddDimensions;
import seton.foster.weddinginvitationcardmaker.dimention.Seton_BNameDimensions;
import seton.foster.weddinginvitationcardmaker.dimention.Seton_DateDimensions;
import seton.foster.weddinginvitationcardmaker.dimention.Seton_GNameDimensions;
import seton.foster.weddinginvitationcardmaker.dimention.Seton_TimeDimensions;
import seton.foster.weddinginvitationcardmaker.model.Seton_AddModel;
import seton.foster.weddinginvitationcardmaker.model.Seton_DateModel;
import seton.foster.weddinginvitationcardmaker.model.Seton_NameModelB;
import seton.foster.weddinginvitationcardmaker.model.Seton_NameModelG;
import seton.foster.weddinginvitationcardmaker.model.Seton_TimeModel;
import seton.foster.weddinginvitationcardmaker.textsticker.Seton_ClipArt;

/**
 * Shows the card picked at the extra "position" with its five texts, each placed, coloured, sized
 * and set in the font that the card's entry in the dimention tables gives. The texts are typed in
 * the fields below the card. An invitation text and stickers are picked in their own screens.
 */
public class Seton_CardEditorActivity extends Activity {
    static final int PICK_TEXT = 1, PICK_STICKER = 2;
    RelativeLayout card;
    ArrayList<TextView> texts = new ArrayList<>();
    Seton_AddModel add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seton_card_editor);
        int position = getIntent().getIntExtra("position", 0);
        card = findViewById(R.id.card);
        try {
            // The same image as the card's cell in the launcher's grid, at its own pixel size,
            // which the tables' places are measured in.
            ((ImageView) findViewById(R.id.cardImage)).setImageBitmap(BitmapFactory.decodeStream(
                    getAssets().open("cards/" + (position + 1) + ".png")));
        } catch (IOException e) {
            e.printStackTrace();
        }

        new Seton_BNameDimensions(this);
        new Seton_GNameDimensions(this);
        new Seton_DateDimensions(this);
        new Seton_TimeDimensions(this);
        new Seton_AddDimensions(this);
        Seton_NameModelB bride = Seton_BNameDimensions.nameModelsb.get(position);
        Seton_NameModelG groom = Seton_GNameDimensions.nameModels.get(position);
        Seton_DateModel date = Seton_DateDimensions.dateModels.get(position);
        Seton_TimeModel time = Seton_TimeDimensions.timeModels.get(position);
        add = Seton_AddDimensions.addModels.get(position);
        typeInto(R.id.brideName, addText(bride.name_x, bride.name_y, bride.color, bride.font, bride.size));
        typeInto(R.id.groomName, addText(groom.name_x, groom.name_y, groom.color, groom.font, groom.size));
        typeInto(R.id.date, addText(date.date_x, date.date_y, date.color, date.font, date.size));
        typeInto(R.id.time, addText(time.time_x, time.time_y, time.color, time.font, time.size));
        typeInto(R.id.address, addText(add.add_x, add.add_y, add.color, add.font, add.size));

        findViewById(R.id.fontButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFonts();
            }
        });
        findViewById(R.id.textButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Seton_CardEditorActivity.this, Seton_QoutesActivity.class), PICK_TEXT);
            }
        });
        findViewById(R.id.stickerButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Seton_CardEditorActivity.this, Seton_Sticker_Activity.class), PICK_STICKER);
            }
        });
        // A tap on the card outside the stickers hides their handles.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < card.getChildCount(); i++) {
                    if (card.getChildAt(i) instanceof Seton_ClipArt) {
                        ((Seton_ClipArt) card.getChildAt(i)).disableAll();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_TEXT) {
            // Centred below the address, smaller, in the card's colour and font.
            TextView text = addText(0, add.add_y + 60, add.color, add.font, 12);
            text.setGravity(Gravity.CENTER);
            text.setText(data.getStringExtra("Text"));
        } else if (requestCode == PICK_STICKER) {
            // The picker hands the image back in bmp1, not through the intent.
            Seton_ClipArt sticker = new Seton_ClipArt(this, null, null);
            card.addView(sticker);
            sticker.setImage(Seton_Sticker_Activity.bmp1);
        }
    }

    private TextView addText(float x, float y, String color, String font, int size) {
        TextView text = new TextView(this);
        text.setX(x);
        text.setY(y);
        text.setTextColor(Color.parseColor(color));
        text.setTypeface(Typeface.createFromAsset(getAssets(), font));
        text.setTextSize(size);
        card.addView(text);
        texts.add(text);
        return text;
    }

    /**
     * What is typed in the field shows on the card as it is typed.
     */
    private void typeInto(int fieldId, final TextView text) {
        ((EditText) findViewById(fieldId)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                text.setText(s);
            }
        });
    }

    /**
     * Lists the fonts under assets/fonts, each row in its own face. A choice sets that font on
     * every text of the card; leaving the list changes nothing.
     */
    private void showFonts() {
        final String[] fonts;
        try {
            fonts = getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        new AlertDialog.Builder(this).setAdapter(new Seton_ListDataBinder(this, fonts, fonts),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/" + fonts[which]);
                        for (TextView text : texts) {
                            text.setTypeface(face);
                        }
                    }
                }).show();
    }
}
