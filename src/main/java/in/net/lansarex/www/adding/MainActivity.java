/*
 * Keeps a running sum of typed amounts, shows it to two decimals, and works out the change owed
 * against an amount received. The button listeners share the fields valuex, totalx, serialx and
 * arrayx: adding updates them, calculating only reads totalx, and clearing resets them. After each
 * add or clear, the numbered entry list is handed to the spinner through a new adapter. The
 * developer button and menu item both open the developer activity.
 */
package in.net.lansarex.www.adding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MainActivity extends Activity {

	
	EditText txtvalue;
	EditText txtrec;
	EditText txtret;

	Button btnaddpercentage;
	
	Button btncal;
	Button btnclearaddx;
	Button btndeveloper;
	
	TextView txtresult;
	
	Double valuex = 0.0 ;
	/**
	 * Sum of all values added since the last clear; the change calculation subtracts it from the
	 * received amount.
	 */
	Double totalx = 0.0 ;
	
	Spinner spinner1 ;
	
	String valuexstringtype = null;
	
	/**
	 * Number the next entry gets, so it is one more than the count of entries recorded.
	 */
	int serialx = 1 ;
	
	/**
	 * Entries read like "2 : 4.50", the entry number and then the value formatted to two decimals.
	 */
	ArrayList<String> arrayx = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		arrayx.clear();
		valuex = 0.0 ;
		totalx = 0.0 ;
		
		txtvalue = findViewById(R.id.txtvalue);
		txtrec = findViewById(R.id.txtrec);
		txtret = findViewById(R.id.txtret);
		
		txtresult = findViewById(R.id.txtresult);
		
		btnaddpercentage = findViewById(R.id.btnaddpercentage);
		btnclearaddx = findViewById(R.id.btnclearaddx);
		btncal = findViewById(R.id.btncal);
		
		spinner1 = findViewById(R.id.spinner1);
		btndeveloper = findViewById(R.id.btndeveloper);
		
		btnaddpercentage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					// Adds the entered value to the running total and records it in the list
					valuex = Double.valueOf(txtvalue.getText().toString());
					
					// If the text is not a number, Double.valueOf throws before this line, so the
					// total, list and counter stay unchanged.
					totalx = totalx+valuex;
					
					DecimalFormat  f = new DecimalFormat("0.00") ;
					
					txtresult.setText(f.format(totalx));
					
					valuexstringtype=f.format(valuex);
					
					arrayx.add(String.valueOf(serialx)+" : "+valuexstringtype);
					
					// Shows serialx before the increment, which equals the number of entries so
					// far, e.g. "Total : 3" after the third add.
					setTitle("Total : "+String.valueOf(serialx)  );
					
					serialx++;
					showarray();
					
					txtvalue.setText(null);
					
				 }catch(Exception e ){}
			}
		});
		
		btncal.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
				Double recvalue = Double.valueOf(txtrec.getText().toString());
			
				// For example, a total of 12.50 and 20 received gives 7.50; a received amount
				// below the total gives a negative result.
				Double retvalue = recvalue-totalx ;
			
				DecimalFormat  f = new DecimalFormat("0.00") ;
				txtret.setText(f.format(retvalue));
				}catch(Exception e){
					// A received amount that can't be read leaves no change shown from an earlier one.
					txtret.setText(null);
				}
			}
		});
		
		
		btnclearaddx.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					
				
					valuex = 0.0 ;
					totalx = 0.0 ;
					txtresult.setText(null);
					txtvalue.setText(null);
					txtrec.setText(null);
					txtret.setText(null);
					arrayx.clear();
					showarray();
					// The next entry is numbered 1 again.
					serialx =1 ;
					         
					setTitle("Adding");
				
				}catch(Exception e){ }
			}
		});
		
		btndeveloper.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),developer.class));
			}
		});
		
		
	}
	
	
	/**
	 * A new adapter over arrayx is set on each call, so the spinner shows the list's current
	 * contents; after a clear it has no items.
	 */
	public void showarray(){
		
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,R.layout.spinner_item_blue,arrayx);
		
		spinner1.setAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Opens the same activity as the developer button.
		case R.id.developer:
			startActivity(new Intent(getApplicationContext(),developer.class));
	    	return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	

}
