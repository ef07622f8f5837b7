/*
 * Offers twelve buttons, each picking an output extension, and then closes. bt and extList are
 * matched by index, so button1 maps to extList[0] and the two arrays must stay in the same order.
 * getFileExtention returns the picked extension, or an empty string if the dialog closed without a
 * pick.
 */
package aldaza.allformat.videoconverter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class VideoSettingDialog extends Dialog implements OnClickListener{

	private String ext ="";
	/**
	 * Twelve slots, filled by init in layout order; extList has the same length.
	 */
	private Button[] bt = new Button[12];
	private String[] extList= new String[]{".mp4",".mpeg4",".3gp",".avi",".vob",".dat",".mov",".avi",
			".mjpeg",".mp3",".ac3",".wav"};
	public VideoSettingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.options_view);
		this.init();
	}
	
	private void init(){
		
		int i=0;
		this.bt[i++] = (Button)findViewById(R.id.button1);
		this.bt[i++] = (Button)findViewById(R.id.button2);
		this.bt[i++] = (Button)findViewById(R.id.button3);
		this.bt[i++] = (Button)findViewById(R.id.button4);
		this.bt[i++] = (Button)findViewById(R.id.button5);
		this.bt[i++] = (Button)findViewById(R.id.button6);
		this.bt[i++] = (Button)findViewById(R.id.button7);
		this.bt[i++] = (Button)findViewById(R.id.button8);
		this.bt[i++] = (Button)findViewById(R.id.button9);
		this.bt[i++] = (Button)findViewById(R.id.button10);
		this.bt[i++] = (Button)findViewById(R.id.button11);
		this.bt[i++] = (Button)findViewById(R.id.button12);
		
		for(i=0;i<bt.length;i++){
			this.bt[i].setOnClickListener(this);
		}
		
	}

	@Override
	public void onClick(View view) {
		for(int i=0;i<this.bt.length;i++){
			// Matches the clicked view's id against each stored button. For example, a click on
			// button3 sets ext to extList[2], which is ".3gp".
			if(view.getId()==this.bt[i].getId()){
				
				this.ext = extList[i];
				this.dismiss();
				break;
				
			}
		}
	}

	
	public String getFileExtention(){
		return this.ext;
	}
	
}
