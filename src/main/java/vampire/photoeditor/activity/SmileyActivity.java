/*
 * Shows one of nine smiley categories in a grid, keeps the chosen category and the tapped position
 * in two fields, and returns both when the done menu item is picked. onCreate wires every category
 * button and the grid to this activity, then shows category 0. showCategory makes a new adapter
 * for each switch and resets the selection. onItemClick records the position and refreshes the
 * current adapter. onOptionsItemSelected reads both fields into the result intent and finishes.
 */
package vampire.photoeditor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import app.vampire.photoeditor.utils.AppConstants;
import vampire.photoeditor.R;

/**
 * Picks a smiley: a category button shows its smileys, a tap highlights one and done returns its
 * category ("1" to "9") and position to the editor.
 */
public class SmileyActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * This array and categories are parallel. Button i shows categories[i], and onClick finds i by
     * its place here, so both arrays must keep the same order and the same length of nine.
     */
    static final int[] categoryButtons = {R.id.btn_ears, R.id.btn_eyes, R.id.btn_face, R.id.btn_horn,
            R.id.btn_mask, R.id.btn_mouth, R.id.btn_other, R.id.btn_tattoo, R.id.btn_teeth};
    static final Integer[][] categories = {AppConstants.smileysCategory1, AppConstants.smileysCategory2,
            AppConstants.smileysCategory3, AppConstants.smileysCategory4, AppConstants.smileysCategory5,
            AppConstants.smileysCategory6, AppConstants.smileysCategory7, AppConstants.smileysCategory8,
            AppConstants.smileysCategory9};

    /**
     * Position within the current category only. It goes back to 0 on every category switch, so
     * done without any tap returns the first smiley of the shown category.
     */
    int selectedIndex = 0;
    /**
     * Zero-based index into categories. It is turned into the one-based name only when the result
     * is built.
     */
    int category = 0;
    GridView smileyGrid;
    /**
     * This adapter is replaced by showCategory, and onItemClick refreshes whichever one is
     * current, so it must be set before the grid can take a tap.
     */
    SmileyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smiley);
        Toolbar toolbar = (Toolbar) findViewById(R.id.smiley_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Smiley");
        for (int id : categoryButtons) {
            findViewById(id).setOnClickListener(this);
        }
        smileyGrid = (GridView) findViewById(R.id.gridview_smiley);
        smileyGrid.setOnItemClickListener(this);
        // Fills the grid before any button is tapped. It also creates the adapter that onItemClick
        // relies on.
        showCategory(0);
    }

    private void showCategory(int index) {
        category = index;
        // A position from the previous category could be past the end of the new one, so it is
        // cleared here.
        selectedIndex = 0;
        adapter = new SmileyAdapter(this, this, categories[index]);
        smileyGrid.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // A linear search over the nine ids. A view whose id matches none of them changes nothing.
        for (int i = 0; i < categoryButtons.length; i++) {
            if (view.getId() == categoryButtons[i]) {
                showCategory(i);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        // Makes the grid rebind its cells after the selection changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_smiley, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.smiley_done) {
            Intent result = new Intent();
            // Turns the zero-based index into a one-based string. For example, index 0 becomes "1"
            // and index 8 becomes "9".
            result.putExtra("CATAGORY_NAME", String.valueOf(category + 1));
            result.putExtra("SELECT_SMILEY_POSITION", selectedIndex);
            setResult(RESULT_OK, result);
            finish();
            return true;
        }
        // Every other item, such as the toolbar's home button, falls through to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }
}
