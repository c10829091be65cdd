/*
 * Shows a shopping QR code for this device: onCreate inflates the layout, then asks the server for
 * the code, passing the device MAC address as a query parameter. When errcode is zero, the data
 * field is parsed as a nested JSON string. It supplies a hotel name for the text view and an image
 * URL that Picasso loads into the image view. Any other outcome only shows a toast or writes a log
 * entry.
 */
package app.xgm.com;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.xgm.com.util.MyUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

/**
 * ShoppingActivity
 * 此页面用于显示连接服务器之后获取的二维码信息
 */

public class ShoppingActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping);
		// Runs after setContentView so the response handler can find the views.
		this.getShoppingUrl();
	}
	
	/**
	 * 获取购物二维码 
	 */
	private void getShoppingUrl(){
		// With no network, no request is queued, so the page keeps its layout defaults.
		if(!MyUtil.isNetworkAvailable(this)){
			toast("网络还未连接");
			return;
		}
		
		String url = MyUtil.getBaseUrl() + "xgm/getShoppingQrCode?mac="
				+ MyUtil.getAdresseMAC(this);
		
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try { 
					// A missing or non-integer errcode throws here and ends in the catch toast.
					int errcode=(Integer)response.get("errcode");
					if(errcode==0){ //表示返回获取二维码成功
						//data字段是字符串形式的JSON
						JSONObject jsonObject = new JSONObject(response.getString("data"));
						String url = jsonObject.getString("url");
						String hotel_name = jsonObject.getString("hotel_name");
						TextView welcome=(TextView)findViewById(R.id.hotel_name); 
						welcome.setText(hotel_name);
						
						//第一步通过Id找到二维码显示的ImageView
						ImageView qrcode_view = (ImageView)findViewById(R.id.qrcode_view);
						//第二步通过Picasso去加载网络上的图片
						Picasso.with(ShoppingActivity.this).load(url).into(qrcode_view);
					}else{
						toast("该房间还未开通此功能");
					}
			     }catch(Exception e) {
			    	   toast("获取二维码数据解析出错" + e.getMessage()); 
			       }  
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network and HTTP failures are only logged, and the user sees no message.
				Log.e("TAG", error.getMessage(), error);
			}
		});
		//加入请求队列后请求才会发出
		MyApplication.getHttpQueue().add(jsonObjectRequest);
		
	}
	
	private void toast(String str){
		//第二个参数是提示内容，第三个参数表示显示时长
		Toast.makeText(ShoppingActivity.this, str, Toast.LENGTH_LONG).show();
	}
	
	
}
