/*
 * Shows one picture passed in by the list and grid screens, with swipe-back, and saves it to the
 * device after the user confirms. onCreate reads the picurl, vip and down extras and a stored
 * value under Constants.JIESUOMA, then initUI loads the image. Tapping tv_down and long-pressing
 * the image both go to DownPic, which asks for confirmation before calling MyUtitl.SaveImag.
 */
package com.app.yujiasuxingji.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.utils.MyUtitl;
import com.mygeneral.dialog.RemindDialogUtil;
import com.brimedor.utils.Constants;
import com.brimedor.utils.ImageLoader;
import com.brimedor.utils.SharedPreUtils;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class BizhiPicActivity extends SwipeBackActivity implements View.OnClickListener {

    private ImageView mImageView,img;
    private TextView mTextView,tv_down;
    private String down;
    private String vip;
    private String picurl;
    private String jiesuoma;
    /**
     * Created when the activity is constructed on the main thread, so it posts to the main looper;
     * it is handed to SaveImag.
     */
    Handler handler=new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jiesuoma= SharedPreUtils.getString(Constants.JIESUOMA);
        picurl=getIntent().getStringExtra("picurl");
        vip=getIntent().getStringExtra("vip");
        down=getIntent().getStringExtra("down");
        setContentView(R.layout.pic_activity);
        initUI();
    }

    private void initUI() {
        img= (ImageView) findViewById(R.id.img);
        mTextView= (TextView) findViewById(R.id.tv_vip);
        tv_down= (TextView) findViewById(R.id.tv_down);
        mImageView= (ImageView) findViewById(R.id.img_vip);
        tv_down.setOnClickListener(this);
        ImageLoader.LoaderSplash(this,picurl,img);
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DownPic();
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_down:
                DownPic();
                break;
        }
    }

    public void DownPic(){



           RemindDialogUtil.showRemindDialog(this, "下载美图壁纸", new RemindDialogUtil.DialogCallBack() {
               @Override
               public void clickCancel() {
                   // Cancelling only closes the dialog; nothing is saved.
                   RemindDialogUtil.hideRemindDialog();
               }

               @Override
               public void clickYes() {
                   // Saves using the picture URL and the displayed ImageView, then closes the
                   // dialog as soon as SaveImag returns.
                   MyUtitl.SaveImag(handler, BizhiPicActivity.this,picurl, img);
                   RemindDialogUtil.hideRemindDialog();
               }
           });

    }

}
