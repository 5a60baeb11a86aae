/*
 * Loads each line of a tab-separated file into the SMS inbox provider, then reads the inbox back
 * through SMSUtils and prints every analysed bank message and every card the statistics found. The
 * provider must be registered under the "sms" authority before any insert. Every row must be in
 * place before SMSUtils.getInstance, because the tests expect that first call to read the inbox
 * once and never to see later inserts.
 */
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.obdevo.xcfhsms.smsutils.BankSMS;
import com.obdevo.xcfhsms.smsutils.Card;
import com.obdevo.xcfhsms.smsutils.SMSUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import sms.SmsInboxProvider;

/**
 * Does the host's part: fills the SMS inbox stand-in from a tab-separated file (sender, date in ms,
 * read 0 or 1, body; one message a line), then calls the library as an app would. Not a test:
 * mvn -q test -Dtest=InboxExample -Dinbox=example/inbox.tsv
 */
@RunWith(RobolectricTestRunner.class)
public class InboxExample {
	@Test
	public void run() throws Exception {
		Robolectric.setupContentProvider(SmsInboxProvider.class, "sms");
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("inbox")), StandardCharsets.UTF_8)) {
			// The limit of 4 keeps any further tabs inside the body. A line with fewer than four
			// fields, such as an empty line, throws ArrayIndexOutOfBoundsException, and a date or
			// read flag that is not numeric throws NumberFormatException, which ends the run.
			String[] f = line.split("\t", 4);
			ContentValues values = new ContentValues();
			values.put("address", f[0]);
			values.put("date", Long.parseLong(f[1]));
			values.put("read", Integer.parseInt(f[2]));
			values.put("body", f[3]);
			resolver.insert(Uri.parse("content://sms/inbox"), values);
		}

		SMSUtils utils = SMSUtils.getInstance(RuntimeEnvironment.getApplication());
		System.out.println("inbox: " + utils.getInBoxCount() + " messages");
		// The last argument true makes this call gather the cards that getStatResult prints below.
		for (BankSMS s : utils.analyseSMS(utils.getReadyList(), true, true)) {
			System.out.println(s.getAddress() + " | " + s.getPerson() + " | " + s.getDate() + " | "
					+ s.getRead() + " | " + s.getBody());
			System.out.println("  bank=" + s.getBankName() + " cardType=" + s.getCardType()
					+ " cardNumber=" + s.getCardNumber() + " balance=" + s.getBalance()
					+ " businessType=" + Arrays.toString(s.getBusinessType()));
			for (String[] money : s.getMoney())
				System.out.println("  money: " + money[0] + " " + money[1]);
		}
		for (Card c : utils.getStatResult())
			System.out.println("card: " + c.getAddress() + " " + c.getBankName() + " " + c.getCardNum());
	}
}
