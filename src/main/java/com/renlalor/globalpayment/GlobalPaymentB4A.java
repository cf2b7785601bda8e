/*
 * Wraps a network payment terminal SDK for B4A. Connect builds a TCP device and opens its lane.
 * Each of CreditSale, CreditRefund, DebitSale and DebitRefund clears DataReady and starts a timer
 * whose task calls the matching N method on the timer thread. That method runs the transaction,
 * turns the terminal's XML reply into a Map with numeric keys via getallInfo, stores it in
 * generalMap and sets DataReady. Callers poll IsReady, then read RetMAP, and finish with Close.
 */
package com.renlalor.globalpayment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.global.api.entities.enums.ConnectionModes;
import com.global.api.entities.enums.DeviceType;
import com.global.api.entities.exceptions.ApiException;
import com.global.api.services.DeviceService;
import com.global.api.terminals.ConnectionConfig;
import com.global.api.terminals.TerminalResponse;
import com.global.api.terminals.abstractions.IDeviceInterface;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

@BA.Version(20f)
@BA.ShortName("GlobalPayment")
public class GlobalPaymentB4A {
	/**
	 * Each start method replaces this timer and its task, and the matching N method cancels them.
	 */
	Timer mytimer;
	TimerTask myTimerTask;
	/**
	 * Static, so every instance shares it. Connect sets it; the transaction methods, Close and
	 * Cancel use it. Before Connect succeeds it is null, and the NullPointerException this causes
	 * is swallowed.
	 */
	public static IDeviceInterface device;
	public static Map generalMap;
	/**
	 * False from the start of a transaction until its N method has stored generalMap.
	 */
	boolean DataReady=false;

	public void test2() {
				System.out.println("A");
				Map generalMap=new Map();
				generalMap.Initialize();
				System.out.println("B");
				Map responsemap = new Map();
				responsemap.Initialize();

				// CreditSale only schedules the sale and returns at once; the transaction itself
				// runs later on the timer thread.
				boolean result=Connect("192.168.10.150", 12345);
				if (result==true){
					CreditSale("12.12");
					for (int i = 0; i < responsemap.getSize(); i++) {
						System.out.println("command:" + responsemap.GetKeyAt(i) + " " + responsemap.GetValueAt(i));
					}
					Close();
				}


	}


public boolean IsReady(){
	return DataReady;
}

public Map RetMAP(){

	return generalMap;
}


/**
 * Returns true only after openLane succeeds. Any ApiException from DeviceService.create or
 * openLane gives false. It also resets the shared generalMap to an empty map.
 */
public boolean Connect(String xIPAddress,int xIPPort){

	ConnectionConfig deviceConfig = new ConnectionConfig();
	generalMap = new Map();
	generalMap.Initialize();
	boolean dev_connect = false;
	try {
		// Create a new device instance
			deviceConfig.setDeviceType(DeviceType.HPA_ISC250);
		deviceConfig.setConnectionMode(ConnectionModes.TCP_IP);
		deviceConfig.setIpAddress(xIPAddress);
		deviceConfig.setPort(xIPPort);
		// Timeout of 30000 ms, that is 30 seconds.
		deviceConfig.setTimeout(30000);
		device = DeviceService.create(deviceConfig);
	} catch (ApiException e) {
		e.printStackTrace();

			return dev_connect;
	}
	try {

		device.openLane();
		System.out.println("f");
		dev_connect = true;
	} catch (NullPointerException e) {
		System.out.println("ggg");
	} catch (ApiException e) {
		System.out.println("gg");
	}
	return dev_connect;
}


/**
 * Cancels the timer first so its 10 ms repeat cannot run the sale a second time. On any caught
 * exception the map stays empty, yet DataReady still becomes true. For example, "12.12" parses to
 * 12.12, while "abc" throws NumberFormatException, an IllegalArgumentException, so callers get an
 * empty map.
 */
public void CreditSaleN(String Amount){

		mytimer.cancel();
		myTimerTask.cancel();

	Map responsemap = new Map();
	responsemap.Initialize();
	try {

			TerminalResponse response = device.
									creditSale(new BigDecimal(Amount))
							.withAllowDuplicates(true).execute();
		responsemap= getallInfo(response,"00");

	} catch (ApiException | IllegalArgumentException | SecurityException | NullPointerException e) {

	}
	generalMap =responsemap;

	DataReady=true;
}


public void CreditSale(final String Amount){

	Map responsemap = new Map();
	responsemap.Initialize();
	DataReady=false;
	mytimer = new Timer();
	myTimerTask = new TimerTask() {
		@Override
		public void run() {
			CreditSaleN(Amount);
		}
	};
	// Delay 0 with period 10 ms. A Timer runs its tasks one at a time on one thread, so the cancel
	// in CreditSaleN stops any repeat.
	mytimer.schedule(myTimerTask, 0, 10);
}



/**
 * Same flow as CreditSaleN, but it issues a credit refund.
 */
public void CreditRefundN(String Amount){

	mytimer.cancel();
	myTimerTask.cancel();
	Map responsemap = new Map();
	responsemap.Initialize();
	try {

		TerminalResponse response = device.
				creditRefund(new BigDecimal(Amount))
				.withAllowDuplicates(true).execute();
		responsemap=getallInfo(response,"03");

	} catch (ApiException | IllegalArgumentException | SecurityException | NullPointerException e) {

	}
	generalMap =responsemap;

	DataReady=true;
}


public void CreditRefund(final String Amount){

	Map responsemap = new Map();
	responsemap.Initialize();
	DataReady=false;
	mytimer = new Timer();
	myTimerTask = new TimerTask() {
		@Override
		public void run() {
			CreditRefundN(Amount);
		}
	};
	mytimer.schedule(myTimerTask, 0, 10);
}



/**
 * Same flow as CreditSaleN, but it issues a debit sale and prints the raw response.
 */
public void DebitSaleN(String Amount){

	mytimer.cancel();
	myTimerTask.cancel();

	Map responsemap = new Map();
	responsemap.Initialize();
	try {

		TerminalResponse response = device.
				debitSale(new BigDecimal(Amount))
				.withAllowDuplicates(true).execute();
		System.out.println(response);
		responsemap=getallInfo(response,"00");

	} catch (ApiException | IllegalArgumentException | SecurityException | NullPointerException e) {

	}
	generalMap =responsemap;

	DataReady=true;
}


public void DebitSale(final String Amount){

	Map responsemap = new Map();
	responsemap.Initialize();
	DataReady=false;
	mytimer = new Timer();
	myTimerTask = new TimerTask() {
		@Override
		public void run() {
			DebitSaleN(Amount);
		}
	};
	mytimer.schedule(myTimerTask, 0, 10);
}


/**
 * Same flow as CreditSaleN, but it issues a debit refund.
 */
public void DebitRefundN(String Amount){

	mytimer.cancel();
	myTimerTask.cancel();

	Map responsemap = new Map();
	responsemap.Initialize();
	try {

		TerminalResponse response = device.
				debitRefund(new BigDecimal(Amount))
				.withAllowDuplicates(true).execute();
		responsemap=getallInfo(response,"03");

	} catch (ApiException | IllegalArgumentException | SecurityException | NullPointerException e) {

	}
	generalMap =responsemap;

	DataReady=true;
}


public void DebitRefund(final String Amount){

	Map responsemap = new Map();
	responsemap.Initialize();
	DataReady=false;
	mytimer = new Timer();
	myTimerTask = new TimerTask() {
		@Override
		public void run() {
			DebitRefundN(Amount);
		}
	};
	mytimer.schedule(myTimerTask, 0, 10);
}


/**
 * Swallows the NullPointerException raised when no device was ever created.
 */
public void Close(){
	try {

		device.closeLane();
	} catch (NullPointerException | ApiException e) {
	}

}


public void Cancel(){
try {
	device.cancel();
} catch (NullPointerException | ApiException e) {
}
}


/**
 * Returns the text of the element's first child when that child is text or CDATA. Otherwise it
 * returns a run of spaces. A null element, as when a tag is absent, also yields the spaces,
 * through the caught NullPointerException.
 */
public static String getCharacterDataFromElement(Element e) {
	
	String s="            ";
try {
 Node child = e.getFirstChild();
 if (child instanceof CharacterData) {
   CharacterData cd = (CharacterData) child;
  s= cd.getData();
 }
 else
 {s="            ";}
 } catch (NullPointerException e1) {
 }
 return s;
}

public String getfield(Element element, String Tag){
// Uses the first matching descendant only. If there is none, item(0) is null and the blank
// placeholder comes back.
Element line = (Element)element.getElementsByTagName(Tag).item(0);
String v= getCharacterDataFromElement(line);
return v;
}

/**
 * Rearranges "MMDDYY" into "20YY-MM-DD". Input shorter than six characters throws
 * StringIndexOutOfBoundsException.
 */
public String retDate(String s){

String v="20"+s.substring(4,6)+"-"+s.substring(0,2)+"-"+s.substring(2,4);

return v;
}

/**
 * Rearranges "HHMMSS" into "HH:MM:SS", so "143005" becomes "14:30:05".
 */
public String retHeure(String s){
String v=s.substring(0, 2)+":"+s.substring(2,4)+":"+s.substring(4,6);
return v;
}
/**
 * Parses response.toString() as XML and reads fields from the first SIP element. Any exception is
 * printed and caught, so the map keeps whatever entries were added before the failure.
 */
public Map getallInfo( TerminalResponse response,String Type){

	Map responsemap = new Map();
	responsemap.Initialize();


		try {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Keep external entities out of the terminal's response
			dbf.setExpandEntityReferences(false);
			// If the parser rejects either feature, parsing goes on with its default settings.
			try {
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException e) {
				// feature not supported by this parser
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(response.toString()));

			Document doc = db.parse(is);
			NodeList nodes= doc.getElementsByTagName("SIP");
				// With no SIP element this is null, and the first getfield call throws. The outer
				// catch then returns an empty map.
				Element element = (Element)nodes.item(0);

				// The first six characters of TransactionTime are the date and characters 6 to 12
				// are the time. Both are re-read from the same field.
				responsemap.Put("102", retDate(getfield(element, "TransactionTime")
						.substring(0, 6)));

				responsemap.Put("103", retHeure(getfield(element, "TransactionTime")
						.substring(6, 12)));

				responsemap.Put("113", getfield(element, "TransactionId"));

				//Response

				responsemap.Put("100", getfield(element, "Response"));

				//CardAcquisition

				responsemap.Put("306", getfield(element, "CardAcquisition"));

				//ResponseCode

				responsemap.Put("101", getfield(element, "ResponseCode"));

				//ResponseCode

				responsemap.Put("403", getfield(element, "ResponseCode"));

				//ApprovalCode

				responsemap.Put("400", getfield(element, "ApprovalCode"));
				//ResponseText

				responsemap.Put("402", getfield(element, "ResponseText"));

				//CardType

				responsemap.Put("300", getfield(element, "CardType"));

				//MaskedPan

				responsemap.Put("302", getfield(element, "MaskedPAN"));

				// Key 312 is "0" when both flags are "0", "1" for a PIN only and "2" for a
				// signature only. Anything else also gives "2", including both flags set or blank
				// placeholders.
				String signature = getfield(element, "SignatureLine");

				String PinVerified = getfield(element, "PinVerified");
				//CustomerVerifMthode

				if (signature.equals("0") && PinVerified.equals("0")){
					responsemap.Put("312", "0");
				}
				else if (signature.equals("1") && PinVerified.equals("0")){
					responsemap.Put("312", "2");
				}
				else if (signature.equals("0") && PinVerified.equals("1")){
					responsemap.Put("312", "1");
				}
				else{
					responsemap.Put("312", "2");
				}

				responsemap.Put("602", getfield(element, "ReferenceNumber"));


				responsemap.Put("109", getfield(element, "AuthorizedAmount"));

		} catch (Exception e) {
		e.printStackTrace();
	}

	// Callers get this map through generalMap, which the N methods overwrite.
	return responsemap;

}



public void Check(){
}


}
