/*
 * Loads the device's SMS inbox once into a lazily created singleton, then selects bank messages
 * and parses their bodies with regular expressions into BankSMS records. getInstance fills
 * smsList. The getReadyList variants pick messages by sender address or date. analyseSMS extracts
 * card type, card number, balance, business type and amounts from each selected message. When
 * analyseSMS runs with statistics on, it also fills cardList, and getStatResult returns that list.
 * The shared state is smsList, fliterList, the compiled fliterP and cardList.
 */
package com.obdevo.xcfhsms.smsutils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信息处理类 <br>
 * 此类是一个单例模式的工具类
 */
public class SMSUtils {
	/** 打印的标示 */
	public static final String LOG_TAG = SMSUtils.class.getSimpleName();
	/** 本类的唯一实例 */
	private static SMSUtils INSTANCE = null;
	/** 所有短信息的列表 */
	private List<SMS> smsList = null;
	/** 统计的卡片列表 */
	private List<Card> cardList = null;
	/** 常量 短信URI SMS_URI_INBOX: 收件箱 */
	private final String SMS_URI_INBOX = "content://sms/inbox";

	/**
	 * 添加新的匹配参数时应该按照如下顺序： 关键字
	 * 例 "交易","余额" ||分割 例 "人民币|￥|&#92;\\$" &#92;$为$的转义&#92;\\$
	 * ()内为返回值 例 "(?:存入|支出|消费|支付|充值)(?:为|:|：|\\))?[|&#92;\\.\\+]?((\\d{1 ,
	 * 3},(\\d{3},)?\\d{3})|&#92;d+)(&#92;.&#92;d+)?(?:元|人民币|美元|港币|欧元)?"
	 */
	/** 需要过滤掉的信息 */
	private ArrayList<String> fliterList;

	/** 分离等式之前 关键字部分 */
	private final String BUSINESS_TYPE = "还本|分红|ATM取款|ATM存款|支付|交易|消费|转账(转入|转出|还款)*"
			+ "|还款|支出|存入|人民币元|网上银行|网上交易|支取|转出|转入|汇款|转帐|取款|收入|取现|存款|工资|手续费" + "|RMB|扣款|"
			+ "发生额=|充值|代发|CNY|到账|现支|取出|转存|缴费|汇出|美元|存现|现存|预授权|偿还|转支|利息|扣费|汇入|代收|本位币|收费|网上购物"
			+ "|本金|交易费|提现|退货|现取|货款|减少|电费|代付|超级网银|增加|续存|撤销|充值话费|网银互联|扣除|结息|支付宝提|USD|欧元|代缴|扣年费|支付宝扣"
			+ "|港币|管理费|直付宝|圈存|燃气费|月供为|港元|扣电费|退汇|快捷支付|HKD|返奖|当地币|MOP|境外授权|THB|韩元|KRW|TWD|消费支出|支出|实时转至|实时转入"
			+ "|账单|保费|公积金|账户跨网";

	/**
	 * Matches 理财产品 plus any trailing digits; getBusinessType looks for it only after a
	 * BUSINESS_TYPE keyword was found.
	 */
	private final String FINANCING_PRODUCTS = "理财产品\\d*";

	/** 分离等式之后 余额部分 */
	private final String BALANCE = "(("
			+ "(\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?)";

	/** 分离等式之后 币种部分 */
	private final String CURRENCY = "人民币|￥|\\$|美元|港币|欧元";

	/** 分离等式之后 金额部分 */
	private final String MONEY = "(("
			+ "(\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?)";

	/**
	 * 实扣 followed by any run of non-digits; getMoney uses it on credit-card bodies to keep only
	 * fragments that contain 实扣.
	 */
	private final String MONEYFILTER = "实扣(?:\\D*)";

	/** 分离等式之后 卡号部分 */
	private final String CARD_NUMBER = "(((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([0-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?)";

	/** 字符串大类 包括左边所有部分 */
	private final String STRING_MONEY = "(?:人民币|￥|\\$|美元|欧元|金额|支付|交易|消费|转账|还款|支出|存入|人民币元|网上银行|网上交易|支取|转出|汇款|转入|转帐|取款|收入|取现|存款|工资|手续费"
			+ "|RMB|扣款|发生额=|充值|代发|CNY|发起|到账|现支|取出|转存|缴费|汇出|存现|现存|预授权|偿还|转支|利息|扣费|汇入|代收|本位币|收费|网上购物"
			+ "|本金|交易费|提现|退货|现取|货款|减少|电费|代付|超级网银|增加|续存|撤销|充值话费|网银互联|扣除|结息|支付宝提|USD|代缴|扣年费|支付宝扣"
			+ "|港币|管理费|直付宝|圈存|燃气费|月供为|港元|扣电费|退汇|快捷支付|HKD|返奖|当地币|MOP|境外授权|THB|韩元|KRW|TWD|支出|实时转至|实时转入"
			+ "|账单|保费|公积金|实扣|一笔(?:\\D*)(.{2,15}))(?:为|:|：|\\)|\\s)?[|\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|，|人民币|美元|港币|欧元)?";

	/** 字符串大类 包括左边所有部分 */
	private final String STRING_BALANCE = "(?:余额"
			+ "(.{2,15}))(?:为|:|：|\\)|\\s)?[|\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)"
			+ "(\\.\\d+)";

	/** 字符串大类 匹配卡号 */
	private final String STRING_NUMBER = "(?:账户\\*"
			+ "|尾号|尾号为|贵账户|您尾号|贵卡|尾数|尾数为|"
			+ "\\*(.{2,15}))(?:为|:|：|\\)|\\s)?[|\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
			+ "(?:元|人民币|美元|港币|欧元)?";

	/** 字符串大类 匹配卡片种类 */
	private final String CARD_TYPE = "储蓄卡|信用卡";

	/**
	 * Compiled by analyseSMS when filtering is requested, then reused for every message in that
	 * call.
	 */
	private Pattern fliterP = null;

	/**
	 * Instances come only from getInstance.
	 */
	private SMSUtils() {

	}

	/**
	 * The context is needed only on the first call; later calls return the stored instance and
	 * ignore the argument.
	 */
	public static SMSUtils getInstance(Context context) {
		if (INSTANCE == null) {
			if (context == null) {
				// Reached only while no instance exists yet and the context is null.
				throw new AnlysisSMSException(AnlysisSMSException.FAILED_INIT);
			} else {
				SMSUtils instance = new SMSUtils();
				// smsList must exist before getSmsInInbox runs, because that method appends to it
				// rather than creating it.
				instance.smsList = new ArrayList<SMS>();

				// The inbox is read before the filter list is set. Reading it does not depend on
				// the filter list. If the read throws, no instance is kept and the next call reads
				// again.
				instance.getSmsInInbox(context);

				instance.fliterList = new ArrayList<String>();
				// With these defaults, analyseSMS in filter mode skips any body containing either
				// phrase.
				instance.fliterList.add("验证码");
				instance.fliterList.add("信用卡还款方式温馨提示");
				INSTANCE = instance;
			}
		}
		return INSTANCE;
	}

	public List<String> getFliterList() {
		// Returns the stored list itself, so a caller's edits change the pattern built by the next
		// filtered analyseSMS call.
		return fliterList;
	}

	public void setFliterList(ArrayList<String> fliterList) {
		// An empty list is refused because analyseSMS would then call deleteCharAt(-1) on an empty
		// buffer and throw; the list is kept by reference.
		if (fliterList != null && fliterList.size() != 0) {
			this.fliterList = fliterList;
		} else
			throw new IllegalArgumentException("参数不能为空");
	}

	/**
	 * 获取收件箱短信原息数量
	 * @return 数量
	 */
	public int getInBoxCount() {
		// Counts only messages loaded on the first getInstance call, because the inbox is not read
		// again afterwards.
		return smsList.size();
	}

	/**
	 * 从地址薄中收集所有银行卡信息短信
	 * 
	 * @return List<SMS> 短信号码表
	 */
	public List<SMS> getReadyList() {
		List<SMS> bankList = new ArrayList<SMS>();
		for (SMS sms : smsList) {
			// A message counts as a bank message only when its sender address is a key of the
			// SMSComparisonTable map; the newest-first order of the query is preserved.
			if (isOnBankList(sms.getAddress())) {
				bankList.add(sms);
			}
		}
		Log.i(LOG_TAG, "Get " + bankList.size() + " Bank Messages In Inbox");
		return bankList;
	}

	/**
	 * 从地址薄中收集所有银行卡信息短信 根据自定义短信地址
	 * 
	 * @param allAddress
	 *            指定短信地址
	 * @return List<SMS> 短信号码表
	 */
	public List<SMS> getReadyList(String... allAddress) {
		List<SMS> bankList = new ArrayList<SMS>();
		for (SMS sms : smsList) {
			String address = sms.getAddress();
			for (String str : allAddress) {
				// Uses exact string equality. The break stops a message from being added twice
				// when an address is repeated in the arguments.
				if (str.equals(address)) {
					bankList.add(sms);
					break;
				}
			}
		}
		Log.i(LOG_TAG, "Get " + bankList.size() + " Bank Messages In Inbox");
		return bankList;
	}
	
	/** 
	 * 从地址薄中收集指定时间之后的所有银行短信
	 *
	 * @param timeInMillis 毫秒时间
	 * @return List<SMS> 短信号码表
	 */
	public List<SMS> getReadyList(long timeInMillis) {
		List<SMS> bankList = new ArrayList<SMS>();
		for (SMS sms : smsList) {
			// The date string is parsed as milliseconds; a null or non-numeric date makes
			// Long.parseLong throw. The check is inclusive: with timeInMillis 1000, date "1000" is
			// kept and "999" is dropped.
			long time = Long.parseLong(sms.getDate());
			if (time >= timeInMillis) 
				if (isOnBankList(sms.getAddress()))
					bankList.add(sms);
		}
		Log.i(LOG_TAG, "Get " + bankList.size() + " Bank Messages In Inbox");
		return bankList;
	}

	/**
	 * Queries six inbox columns newest first and appends one SMS per row to smsList. A
	 * SQLiteException is only logged, leaving any rows already added in place.
	 */
	@SuppressLint("SimpleDateFormat")
	private List<SMS> getSmsInInbox(Context context) {
		Cursor cur = null;
		try {
			ContentResolver cr = context.getContentResolver();
			String[] projection = new String[] { "_id", "address", "person",
					"body", "date", "read" };
			Uri uri = Uri.parse(SMS_URI_INBOX);
			cur = cr.query(uri, projection, null, null, "date desc");
			// Read the sms data and store it in the list
			if (cur != null) {
				// Declared outside the loop, so a read value other than 0 or 1 keeps the previous
				// row's label, or "" on the first row.
				String isRead = "";
				if (cur.moveToFirst()) {
					// Column indices are looked up once, since every row of the cursor shares
					// them.
					int nameColumn = cur.getColumnIndex("person");
					int phoneNumberColumn = cur.getColumnIndex("address");
					int smsbodyColumn = cur.getColumnIndex("body");
					final int dateColumn = cur.getColumnIndex("date");
					final int readColumn = cur.getColumnIndex("read");
					Log.i(LOG_TAG, "phoneNumberColumn-----"
							+ phoneNumberColumn);
					Log.i(LOG_TAG, "nameColumn------------" + nameColumn);
					Log.i(LOG_TAG, "smsbodyColumn---------" + smsbodyColumn);
					Log.i(LOG_TAG, "dateColumn------------" + dateColumn);
					Log.i(LOG_TAG, "readColumn------------" + readColumn);
					do {
						String name = cur.getString(nameColumn);
						String phoneNumber = cur.getString(phoneNumberColumn);
						String smsbody = cur.getString(smsbodyColumn);
						String date = cur.getString(dateColumn);
						int readId = cur.getInt(readColumn);
						if (readId == 1)
							isRead = "已读";
						else if (readId == 0)
							isRead = "未读";
						// A null body becomes "" so that the regex matchers in analyseSMS never
						// receive null.
						if (smsbody == null)
							smsbody = "";
						SMS sms = new SMS();
						sms.setAddress(phoneNumber);
						sms.setBody(smsbody);
						sms.setDate(date);
						sms.setPerson(name);
						sms.setRead(isRead);
						smsList.add(sms);
					} while (cur.moveToNext());
				}
			}
		} catch (SQLiteException ex) {
			Log.e("SQLiteException in getSmsInPhone", ex.getMessage());
		} finally {
			// The cursor is closed in finally, so it is released even after an exception.
			if (cur != null)
				cur.close();
		}
		Log.i(LOG_TAG, "Get " + smsList.size() + " Messages In Inbox");
		return smsList;
	}

	/**
	 * 分析银行短信信息
	 * 
	 * @param sms
	 *            需要分析的短信息列表
	 * @param isfilter
	 *            是否过滤
	 * @param isStatistics
	 *            是否统计
	 * @return 结果数据列表
	 */
	public List<BankSMS> analyseSMS(List<SMS> sms, boolean isfilter,
			boolean isStatistics) {
		// A null or empty list is refused before any state changes.
		if (sms == null || sms.size() == 0)
			throw new AnlysisSMSException(AnlysisSMSException.NULL_LIST);
		List<BankSMS> smsInfos = new ArrayList<BankSMS>();

		if (isfilter) {
			StringBuffer fliter = new StringBuffer();
			// Entries are joined as regex alternatives; the defaults give "验证码|信用卡还款方式温馨提示", so
			// regex metacharacters in an entry are not treated literally.
			for (String fl : fliterList) {
				fliter.append(fl + "|");
			}
			// Removes the trailing "|". An empty last alternative would match every body and skip
			// all messages.
			fliter.deleteCharAt(fliter.length() - 1);
			fliterP = Pattern.compile(fliter.toString());
		}

		if (isStatistics) {
			// A new list is made for each statistics run; a run without statistics leaves the
			// previous list untouched.
			cardList = new ArrayList<Card>();
		}

		for (SMS readySMS : sms) {
			String body = readySMS.getBody();
			if (isfilter) { // 过滤
				Matcher m = fliterP.matcher(body);
				if (m.find()) {
					continue;
				}
			}

			BankSMS smsInfo = new BankSMS();

			String address = readySMS.getAddress();
			smsInfo.setAddress(address);
			smsInfo.setPerson(readySMS.getPerson());

			smsInfo.setDate(readySMS.getDate());
			smsInfo.setRead(readySMS.getRead());
			smsInfo.setBody(body);

			// Addresses chosen through getReadyList(String...) need not be keys of the table.
			String bankName = getBankName(address);
			smsInfo.setBankName(bankName);

			String cardtype = getCardType(body);
			smsInfo.setCardType(cardtype);

			String cardNum = getCardNumber(body);
			smsInfo.setCardNumber(cardNum);

			smsInfo.setBalance(getBalance(body));

			smsInfo.setBusinessType(getBusinessType(body));
			// The credit-card flag lets getMoney switch on its 实扣 filtering.
			smsInfo.setMoney(getMoney(cardtype.equals("信用卡") , body));

			smsInfos.add(smsInfo);

			// 统计模式下记录尚未出现过的卡号
			if (isStatistics && !TextUtils.isEmpty(cardNum)) {
				// Duplicates are found by a linear scan. The first message seen for a card number,
				// the newest for inbox-ordered input, supplies the stored address and bank name.
				boolean saved = false;
				for (Card card : cardList) {
					if (card.getCardNum().equals(cardNum)) {
						saved = true;
						break;
					}
				}
				if (!saved) {
					Card card = new Card();
					card.setAddress(address);
					card.setBankName(bankName);
					card.setCardNum(cardNum);

					cardList.add(card);
					Log.i(LOG_TAG,
							"A card number has insert into cardList ,card number="
									+ cardNum);
				}

			}
		}

		return smsInfos;
	}

	/** 
	 * 获取统计情况
	 *
	 * @return 卡片列表
	 */
	public List<Card> getStatResult() {
		// cardList stays null until analyseSMS has run with isStatistics true.
		if (cardList == null)
			throw new AnlysisSMSException(AnlysisSMSException.NOT_STAT_MODE);
		return cardList;
	}

	/**
	 * 是否在OnBankList中
	 * 
	 * @param smsAddress
	 * @return
	 */
	private boolean isOnBankList(String smsAddress) {
		return SMSComparisonTable.getSMSMap().containsKey(smsAddress);
	}

	/**
	 * 获取当前银行短信的银行名称
	 * 
	 * @param smsAddress
	 * @return
	 */
	private String getBankName(String smsAddress) {
		return SMSComparisonTable.getSMSMap().get(smsAddress);
	}

	/**
	 * 获取卡片种类
	 * 
	 * @param body
	 *            短信信息
	 * @return 卡片种类
	 */
	private String getCardType(String body) {
		Pattern p = Pattern.compile(CARD_TYPE);
		Matcher m = p.matcher(body);
		// The first match decides; a body with neither word defaults to 储蓄卡.
		if (m.find()) {
			String s = m.group();
			if (s.indexOf("信用") != -1)
				return "信用卡";
		}
		return "储蓄卡";
	}

	/**
	 * 获取短信信息中的卡号
	 * 
	 * @param body
	 *            短信信息
	 * @return 卡号
	 */
	private String getCardNumber(String body) {
		// 先匹配含关键字的片段，再从片段中取出数字
		Pattern p = Pattern.compile(STRING_NUMBER);
		// Two passes. For "您尾号1234的卡", STRING_NUMBER first reaches the 您尾号 alternative, giving
		// "您尾号1234". CARD_NUMBER then takes the first digit run, "1234". The result is "" when
		// there is no keyword fragment.
		Matcher m = p.matcher(body);
		if (m.find()) {
			p = Pattern.compile(CARD_NUMBER);
			m = p.matcher(m.group());
			if (m.find())
				return m.group();
		}
		return "";
	}

	/**
	 * 获取短信的余额
	 * 
	 * @param body
	 *            短信信息
	 * @return 余额
	 */
	private String getBalance(String body) {
		// 先匹配含关键字的片段，再从片段中取出数字
		Pattern p = Pattern.compile(STRING_BALANCE);
		// STRING_BALANCE needs 余额 and a decimal part. "余额为人民币1,234.56元" gives the fragment
		// "余额为人民币1,234.56", and BALANCE then returns its first number, "1,234.56".
		Matcher m = p.matcher(body);
		if (m.find()) {
			p = Pattern.compile(BALANCE);
			m = p.matcher(m.group());
			if (m.find())
				return m.group();
		}
		return "";
	}

	/**
	 * 获取短信的操作类型 第一个是金额的操作类型，第二个是理财产品的编号
	 * 
	 * @param body
	 *            短信信息
	 * @return 操作类型
	 */
	private String[] getBusinessType(String body) {
		// types[0] stays null when no keyword matches. types[1] is searched for only after a
		// keyword is found.
		String[] types = new String[2];
		Pattern p = Pattern.compile(BUSINESS_TYPE);
		Matcher m = p.matcher(body);
		if (m.find()) {
			types[0] = m.group();
			p = Pattern.compile(FINANCING_PRODUCTS);
			m = p.matcher(body);
			if (m.find()) {
				types[1] = m.group();
			}
		}
		return types;
	}

	/**
	 * 获取短信中的金额
	 * 
	 * @param isCard
	 *            是否信用卡
	 * @param body
	 *            短信信息
	 * @return 金额
	 */
	private List<String[]> getMoney(boolean isCard ,String body) {
		
		boolean isFliter = false; 
		Pattern filterP = Pattern.compile(MONEYFILTER);
		if(isCard){
			Matcher filterM = filterP.matcher(body);
			if(filterM.find()){
				isFliter = true;
			}
		}

		StringBuffer sb = new StringBuffer(body);
		// Deletes from the first "[" up to but excluding the first "]", so bracketed digits are
		// not read as amounts. Nothing is removed when "]" comes first or is absent.
		int left = sb.indexOf("[");
		int right = sb.indexOf("]");
		if (left >= 0)
			if (left < right)
				sb.delete(left, right);

		// 先匹配含关键字的片段，再从片段中取出币种和金额
		Pattern p = Pattern.compile(STRING_MONEY);
		Matcher m = p.matcher(sb.toString());

		// 定义参数
		Pattern cp = Pattern.compile(CURRENCY);
		Pattern mp = Pattern.compile(MONEY);

		List<String[]> allMoney = new ArrayList<String[]>();
		String[] money;
		// Each STRING_MONEY match adds one [currency, amount] pair, in body order.
		while (m.find()) { // 匹配所有金额
			money = new String[2];
			
			String group = m.group();
			// In 实扣 mode, fragments without 实扣 are dropped, so only the charged amount remains.
			if(isFliter){
				Matcher matches = filterP.matcher(group);
				if(!matches.find()){
					continue;
				}
			}
			
			Matcher cm = cp.matcher(group);
			Matcher mm = mp.matcher(group);

			// For the body "消费￥12.50", 消费 has no digit right after it, so the match starts at ￥
			// and gives "￥12.50". CURRENCY finds "￥", which becomes 人民币. MONEY yields "12.50".
			if (cm.find()) {
				money[0] = cm.group();
			}
			
			
			if (money[0] == null || money[0].equals("")) {
				money[0] = "人民币";
			} 
			
			if (money[0].equals("￥")) {
				money[0] = "人民币";
			} else if (money[0].equals("$")) {
				money[0] = "美元";
			}

			if (mm.find()) {
				// Every STRING_MONEY fragment contains digits, and MONEY takes the first number in
				// it.
				money[1] = mm.group();
			}

			allMoney.add(money);
		}
		return allMoney;
	}
}
