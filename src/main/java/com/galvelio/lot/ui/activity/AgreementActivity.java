/*
 * Shows one of two legal texts, chosen by the agreement extra of the starting Intent: "1" fills
 * the title and two body views with the service terms, and "2" fills them with the privacy policy.
 */
package com.galvelio.lot.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvelio.lot.R;

public class AgreementActivity extends AppCompatActivity {


    private String agreement = "";

    private TextView agreement_title;
    private TextView agreement_body_1;
    private TextView agreement_body_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        Intent intent = getIntent();

        // Replaces the empty default with the extra, which AboutUsActivityJava sets before
        // starting this screen.
        agreement = intent.getStringExtra("agreement");

        initView(agreement);
    }

    private void initView(String agreement) {
        agreement_title = (TextView) findViewById(R.id.agreement_title);
        agreement_body_1 = (TextView) findViewById(R.id.agreement_body_1);
        agreement_body_2 = (TextView) findViewById(R.id.agreement_body_2);

        initData(agreement);
    }

    private void initData(String agreement) {
        // Any value other than "1" or "2" leaves the title and bodies with the layout's own text.
        switch (agreement){

            case "1":
                setService();
                break;

            case "2":

                setAgreement();
                break;

        }
    }

    private void setAgreement() {
        agreement_title.setText("心甜智能柜隐私政策");
        agreement_body_1.setText(getString(R.string.agreement_body_1));
        agreement_body_2.setText(getString(R.string.agreement_body_2));
    }

    private void setService() {
        agreement_title.setText("心甜智能柜服务协议");
        agreement_body_1.setText(getString(R.string.service_body_1));
        agreement_body_2.setText(getString(R.string.service_body_2));
    }


}
