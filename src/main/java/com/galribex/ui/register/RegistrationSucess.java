/*
 * Shows a registration confirmation screen. It inflates its layout through data binding, hides the
 * system UI behind a transparent status bar, and loads the logo and toolbar. The screen closes
 * when the action button or the toolbar's home item is pressed.
 */
package com.galribex.ui.register;

import android.view.WindowManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import anime9.com.R;

import app.databinding.PromptBarBinding;
import app.util.ViewUtils;

public class RegistrationSucess extends AppCompatActivity {

    public PromptBarBinding binding;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PromptBarBinding) DataBindingUtil.setContentView(this, R.layout.registration_sucess);
        ViewUtils.hideSystemUi(this,true,0);
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        ViewUtils.loadLogo(this,binding.iconImage);
        ViewUtils.setupToolbar(this,binding.toolbar,null);
        binding.actionButton.setOnClickListener(view -> finish());
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else {
            // Any other menu item only shows its title in a short toast.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }

        // Reached even after finish(), so the method returns the superclass's result rather than
        // true.
        return super.onOptionsItemSelected(item);
    }
}
