/*
 * Checks SMSUtils against rows inserted into a fresh inbox: reading, choosing senders and times,
 * parsing bodies, filtering and collecting cards. Each test clears the singleton, registers a new
 * provider, inserts rows with receive, then creates the instance with utils. Rows inserted after
 * that first call stay unseen. analyse skips the inbox and passes bodies straight to analyseSMS.
 */
package com.obdevo.xcfhsms.smsutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sms.SmsInboxProvider;

@RunWith(RobolectricTestRunner.class)
public class SMSUtilsTest {

	@Before
	public void freshInbox() throws Exception {
		// Clears the static INSTANCE so that each test builds a new SMSUtils over its own inbox
		// instead of reusing an earlier test's instance.
		Field instance = SMSUtils.class.getDeclaredField("INSTANCE");
		instance.setAccessible(true);
		instance.set(null, null);
		Robolectric.setupContentProvider(SmsInboxProvider.class, "sms");
	}

	private static void receive(String address, long date, int read, String body) {
		ContentValues values = new ContentValues();
		values.put("address", address);
		values.put("date", date);
		values.put("read", read);
		values.put("body", body);
		RuntimeEnvironment.getApplication().getContentResolver()
				.insert(Uri.parse("content://sms/inbox"), values);
	}

	private static SMSUtils utils() {
		return SMSUtils.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Analyses bodies as if they came from 95588, without filter or statistics. */
	private static List<BankSMS> analyse(String... bodies) {
		List<SMS> list = new ArrayList<SMS>();
		for (String body : bodies) {
			SMS sms = new SMS();
			sms.setAddress("95588");
			sms.setBody(body);
			list.add(sms);
		}
		// The tests index the results by position, so they rely on results coming back in the same
		// order as the bodies.
		return utils().analyseSMS(list, false, false);
	}

	private static List<String> addresses(List<? extends SMS> list) {
		List<String> result = new ArrayList<String>();
		for (SMS sms : list)
			result.add(sms.getAddress());
		return result;
	}

	@Test
	public void readsTheInboxOnceNewestFirst() {
		receive("95588", 1000L, 1, "old");
		receive("10086", 2000L, 0, "new");
		SMSUtils utils = utils();
		// Inserted after the instance exists, so it must stay out of the count of 2.
		receive("95566", 3000L, 0, "after the first read");

		assertEquals(2, utils.getInBoxCount());
		// Newest first by date (2000 before 1000), whatever order the senders are passed in.
		List<SMS> list = utils.getReadyList("95588", "10086");
		assertEquals(Arrays.asList("10086", "95588"), addresses(list));
		assertEquals("new", list.get(0).getBody());
		assertEquals("2000", list.get(0).getDate());
		assertEquals("未读", list.get(0).getRead());
		assertEquals("已读", list.get(1).getRead());
	}

	@Test
	public void readyListKeepsBankSenders() {
		receive("95588", 1000L, 0, "a");
		receive("10086", 2000L, 0, "b");
		receive("195588", 3000L, 0, "c");
		// 195588 is dropped even though it ends in 95588, so the sender lookup is exact; 10086 is
		// dropped because it is no bank.
		assertEquals(Arrays.asList("95588"), addresses(utils().getReadyList()));
	}

	@Test
	public void readyListOfGivenSendersMatchesExactly() {
		receive("12345", 1000L, 0, "a");
		receive("123456", 2000L, 0, "b");
		receive("10086", 3000L, 0, "c");
		// The repeated 12345 still gives one message, and 123456 does not match by prefix.
		assertEquals(Arrays.asList("10086", "12345"),
				addresses(utils().getReadyList("12345", "10086", "12345")));
	}

	@Test
	public void readyListSinceATimeIsInclusive() {
		receive("95588", 1000L, 0, "before");
		receive("95588", 2000L, 0, "at");
		receive("10086", 3000L, 0, "not a bank");
		// The bound is inclusive: the message at 2000 is kept and the one at 1000 dropped. 10086
		// at 3000 is dropped because it is no bank.
		List<SMS> list = utils().getReadyList(2000L);
		assertEquals(1, list.size());
		assertEquals("at", list.get(0).getBody());
	}

	@Test
	public void analysesABankMessage() {
		receive("95588", 1000L, 1, "您尾号1234卡支出(消费)人民币100.00元，余额5,000.00元。");
		// 尾号1234 gives the card number, 支出 the first business slot, 人民币100.00 the only money entry
		// and 余额5,000.00 the balance. The body lacks 信用卡, so the card type is 储蓄卡.
		BankSMS result = utils().analyseSMS(utils().getReadyList(), true, false).get(0);
		assertEquals("95588", result.getAddress());
		assertEquals("1000", result.getDate());
		assertEquals("已读", result.getRead());
		assertEquals("工商银行", result.getBankName());
		assertEquals("储蓄卡", result.getCardType());
		assertEquals("1234", result.getCardNumber());
		assertEquals("5,000.00", result.getBalance());
		assertArrayEquals(new String[] { "支出", null }, result.getBusinessType());
		assertEquals(1, result.getMoney().size());
		assertArrayEquals(new String[] { "人民币", "100.00" }, result.getMoney().get(0));
	}

	@Test
	public void filterSkipsAVerificationCodeOnlyWhenAsked() {
		receive("95588", 1000L, 0, "验证码123456，您正在进行网上支付。");
		receive("95588", 2000L, 0, "您尾号1234卡支出100.00元");
		List<SMS> list = utils().getReadyList();
		// 验证码 is a default filter word, so that message is dropped only when the second argument
		// is true.
		assertEquals(1, utils().analyseSMS(list, true, false).size());
		assertEquals(2, utils().analyseSMS(list, false, false).size());
	}

	@Test
	public void aMessageWithNoBodyIsAnalysedAsEmpty() {
		receive("95588", 1000L, 0, null);
		List<SMS> list = utils().getReadyList();
		// A null body is read as ""; the message is still analysed, taking its bank name from the
		// sender.
		assertEquals("", list.get(0).getBody());
		BankSMS result = utils().analyseSMS(list, true, false).get(0);
		assertEquals("工商银行", result.getBankName());
		assertEquals(0, result.getMoney().size());
	}

	@Test
	public void bracketedTextIsRemovedOnlyWhenTheOpeningBracketComesFirst() {
		// In the first body [ precedes ], so the deposit in brackets is removed; the lone ] in the
		// second body removes nothing.
		List<BankSMS> result = analyse("您尾号1234卡[存入9.00元]支出100.00元", "您尾号1234卡支出100.00元]");
		for (BankSMS sms : result) {
			assertEquals(1, sms.getMoney().size());
			assertArrayEquals(new String[] { "人民币", "100.00" }, sms.getMoney().get(0));
		}
	}

	@Test
	public void statisticsListEachCardOnce() {
		receive("95588", 1000L, 0, "您尾号1234卡支出100.00元");
		receive("95588", 2000L, 0, "您尾号1234卡存入50.00元");
		receive("95566", 3000L, 0, "您尾号5678卡存入20.00元");
		utils().analyseSMS(utils().getReadyList(), true, true);
		List<Card> cards = utils().getStatResult();
		assertEquals(2, cards.size());
		// Two messages on card 1234 give one Card. The newer 95566 message comes first, following
		// the ready list's order.
		assertEquals("95566", cards.get(0).getAddress());
		assertEquals("中国银行", cards.get(0).getBankName());
		assertEquals("5678", cards.get(0).getCardNum());
		assertEquals("1234", cards.get(1).getCardNum());
	}

	@Test
	public void filterWordsCanBeReplaced() {
		receive("95588", 1000L, 0, "验证码123456");
		receive("95588", 2000L, 0, "余额5,000.00元");
		SMSUtils utils = utils();
		assertEquals(Arrays.asList("验证码", "信用卡还款方式温馨提示"), utils.getFliterList());
		// After the filter list is replaced by 余额 alone, the balance message is dropped and the
		// 验证码 message passes.
		utils.setFliterList(new ArrayList<String>(Arrays.asList("余额")));
		List<BankSMS> result = utils.analyseSMS(utils.getReadyList(), true, false);
		assertEquals(1, result.size());
		assertEquals("验证码123456", result.get(0).getBody());
	}

	@Test
	public void senderTableMatchesExactly() {
		assertEquals("工商银行", SMSComparisonTable.getSMSMap().get("95588"));
		assertEquals("常熟农商银行", SMSComparisonTable.getSMSMap().get("051250962000"));
		// Dropping the leading 0 or adding a trailing 8 gives null.
		assertNull(SMSComparisonTable.getSMSMap().get("51250962000"));
		assertNull(SMSComparisonTable.getSMSMap().get("955888"));
	}

	@Test
	public void cardTypeIsCreditOnlyWhenNamed() {
		List<BankSMS> result = analyse("您的信用卡消费100.00元", "您的储蓄卡消费100.00元", "消费100.00元");
		assertEquals("信用卡", result.get(0).getCardType());
		assertEquals("储蓄卡", result.get(1).getCardType());
		assertEquals("储蓄卡", result.get(2).getCardType());
	}

	@Test
	public void findsCardNumberBalanceAndBusinessType() {
		List<BankSMS> result = analyse("您尾号1234卡购买理财产品2016支出人民币1,000.00元，余额4,000.00元。",
				"您的账户余额为300元，理财产品2016到期。");
		assertEquals("1234", result.get(0).getCardNumber());
		assertEquals("4,000.00", result.get(0).getBalance());
		assertArrayEquals(new String[] { "支出", "理财产品2016" }, result.get(0).getBusinessType());
		// No card keyword, a balance without decimals, and no business keyword.
		assertEquals("", result.get(1).getCardNumber());
		assertEquals("", result.get(1).getBalance());
		assertArrayEquals(new String[] { null, null }, result.get(1).getBusinessType());
	}

	@Test
	public void moneyNamesItsCurrencyAndKeepsWhatACreditCardReallyPaid() {
		// $ and ￥ become 美元 and 人民币, in body order. With 信用卡 in the body, the 实扣 amount leaves one
		// entry; without 信用卡, both amounts are kept.
		List<BankSMS> result = analyse("存入$20.00，消费￥30.00", "您的信用卡消费￥88.50，实扣88.50元", "消费￥88.50，实扣88.50元");
		assertArrayEquals(new String[] { "美元", "20.00" }, result.get(0).getMoney().get(0));
		assertArrayEquals(new String[] { "人民币", "30.00" }, result.get(0).getMoney().get(1));
		assertEquals(1, result.get(1).getMoney().size());
		assertArrayEquals(new String[] { "人民币", "88.50" }, result.get(1).getMoney().get(0));
		assertEquals(2, result.get(2).getMoney().size());
	}

	@Test
	public void rejectsWhatItCannotWorkOn() {
		assertThrows(AnlysisSMSException.class, () -> SMSUtils.getInstance(null));
		// A first read that throws, as without READ_SMS, keeps no instance.
		Context denied = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public ContentResolver getContentResolver() {
				throw new SecurityException("Permission Denial: READ_SMS");
			}
		};
		receive("95588", 1000L, 0, "验证码123456");
		// The first inbox read throws here. The next getInstance still succeeds with a fresh
		// instance, so none was kept.
		assertThrows(SecurityException.class, () -> SMSUtils.getInstance(denied));
		SMSUtils utils = utils();
		assertEquals(1, utils.getInBoxCount());
		// The only message is a verification code, so the filter leaves nothing.
		assertEquals(0, utils.analyseSMS(utils.getReadyList(), true, false).size());
		assertThrows(AnlysisSMSException.class, () -> utils.analyseSMS(new ArrayList<SMS>(), true, true));
		assertThrows(AnlysisSMSException.class, () -> utils.getStatResult());
		assertThrows(IllegalArgumentException.class, () -> utils.setFliterList(new ArrayList<String>()));
		assertThrows(IllegalArgumentException.class, () -> utils.setFliterList(null));
	}
}
