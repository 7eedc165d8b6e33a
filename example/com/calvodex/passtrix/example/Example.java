package com.calvodex.passtrix.example;

import com.calvodex.passtrix.framework.Threads.PMPJSON;
import com.calvodex.passtrix.framework.Threads.PMPRunnable;
import com.calvodex.passtrix.framework.Threads.PMPRunnablePriority;
import com.calvodex.passtrix.framework.Threads.PMPRunnableThreadlocalType;
import com.calvodex.passtrix.framework.Threads.PMPRunnableWrapper;
import com.calvodex.passtrix.framework.cache.CacheAccess;
import com.calvodex.passtrix.framework.cache.CacheProvider.JobType;
import com.calvodex.passtrix.framework.cache.CollectionsCacheProvider;
import com.calvodex.passtrix.framework.cache.DatatypeCacheProvider;
import com.calvodex.passtrix.framework.crypto.PasstrixCryptoUtil;
import com.calvodex.passtrix.framework.factory.PasstrixAPIFactory;
import com.calvodex.passtrix.framework.license.LicenseManager;
import com.calvodex.passtrix.framework.mailservice.MailUtil;
import com.calvodex.passtrix.framework.msp.MSPConnectorUtil;
import com.calvodex.passtrix.framework.persistence.PasstrixliteUtil;
import com.calvodex.passtrix.framework.scheduler.ScheduleConstants;
import com.calvodex.passtrix.framework.scheduler.ScheduleContext;
import com.calvodex.passtrix.framework.utils.ProdRowTransformer;
import com.calvodex.passtrix.stubs.StubAuthUtilAccessAPI;
import com.calvodex.passtrix.stubs.StubMSPConnector;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.springframework.mock.web.MockHttpServletRequest;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Runs each job of the library once, on the stand-ins of stubs/, and prints one line a job.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		// In the factory test this same call throws TypeNotPresentException when the context class
		// loader finds no META-INF/services files, so the factory getters on the next line are
		// only read after it.
		PasstrixCryptoUtil.init();
		System.out.println("1 start-up: cache service " + PasstrixAPIFactory.getCacheAPI().getClass().getSimpleName()
				+ ", threads " + PasstrixAPIFactory.getThreadsApi().getClass().getSimpleName());

		String encrypted = PasstrixCryptoUtil.encrypt("s3cret");
		// Text that cannot be decrypted is returned unchanged, as the crypto test asserts, so the
		// last part prints "plain text".
		System.out.println("2 encryption: " + encrypted + " decrypts to " + PasstrixCryptoUtil.decrypt(encrypted)
				+ "; plain text decrypts to " + PasstrixCryptoUtil.decrypt("plain text"));

		// The second argument bounds the read: the crypto test gets "sec" from the six bytes of
		// "secret" with a bound of 3, so here 10 of the 100 bytes come back.
		byte[] read = PasstrixCryptoUtil.safeToByteArray(new ByteArrayInputStream(new byte[100]), 10);
		System.out.println("3 bounded read: 10 of 100 bytes gives " + read.length);

		// LicenseManagerTest expects false when no licence is installed.
		System.out.println("4 licence: validateInvoke " + LicenseManager.validateInvoke());

		// Unlike MailUtilTest, this does not set the passtrix.mail.outbox property. That test
		// points the property at a temporary folder before it sends.
		boolean sent = MailUtil.sendMail("admin@example.com", new String[] {"user@example.com"}, null, null,
				"Password expiry", "Your password expires tomorrow.", (File) null, "Admin", false);
		System.out.println("5 mail: written to the outbox " + sent);

		// Organisation 1 covers ids 1 to 999 and organisation 2 covers ids 1000 to 1999, with both
		// ends inclusive. After these same two registrations, MSPConnectorUtilTest gets org 1 from
		// getMSPOrgId. Id 1500 falls in the second range.
		StubMSPConnector.addOrganization(1L, 1L, 999L);
		StubMSPConnector.addOrganization(2L, 1000L, 1999L);
		System.out.println("6 organisations: MSP org " + MSPConnectorUtil.getMSPOrgId() + ", id 1500 is in org "
				+ MSPConnectorUtil.getOrgIdForGivenId(1500L));

		// PasstrixliteUtilTest shows that each persistence getter gives a distinct handle, and
		// that repeated calls to one getter give the same handle.
		System.out.println("7 persistence: " + PasstrixliteUtil.getPersistence() + ", " + PasstrixliteUtil.getReadOnlyPersistence());

		// This signs in as account 1500 and user 7, alice of domain corp, with the Administrator
		// role. The user lines below read this sign-in, so it has to come first.
		StubAuthUtilAccessAPI.signIn(1500L, 7L, "alice", "corp", Locale.UK, true, Arrays.asList("Administrator"));
		System.out.println("8 signed-in user: " + PasstrixliteUtil.getLoginName() + "@" + PasstrixliteUtil.getDomainName()
				+ ", administrator " + PasstrixliteUtil.isUserInRole("Administrator"));

		MockHttpServletRequest request = new MockHttpServletRequest();
		// Data attributes and collection attributes are read through separate getters.
		// PasstrixliteUtilTest shows that removing a data attribute leaves a collection of the
		// same name in place.
		PasstrixliteUtil.setSessionDataTypeAttribute(request, "theme", "dark");
		System.out.println("9 session: theme " + PasstrixliteUtil.getSessionDataTypeAttribute(request, "theme")
				+ ", collection under that name " + PasstrixliteUtil.getSessionCollectionTypeAttribute(request, "theme"));

		PasstrixliteUtil.setSystemProperty("passtrix.example", "on");
		System.out.println("10 configuration: passtrix.example " + PasstrixliteUtil.getSystemProperty("passtrix.example")
				+ ", missing " + PasstrixliteUtil.getSystemProperty("passtrix.missing", "default"));

		// Per encodesForEachOutputContext, < becomes &lt;, > becomes &gt; and & becomes &amp; in
		// HTML. In a URL, space becomes %20 and + becomes %2B.
		System.out.println("11 encoding: HTML " + PasstrixliteUtil.encodeHTML("<b>a&b</b>") + ", URL "
				+ PasstrixliteUtil.encodeURL("a b+c"));

		DatatypeCacheProvider<String> values = CacheAccess.getDatatypeImpl();
		// Each entry is addressed by scope field, then job type, then key. CacheAccessTest shows
		// that set and put return true; the results are ignored here.
		values.orgCache.job(JobType.SCHEDULE).key("last").set("nightly");
		CollectionsCacheProvider<List<Long>> lists = CacheAccess.getCollectionsImpl();
		lists.userCache.job(JobType.DEFAULT).key("ids").put(Arrays.asList(1L, 2L));
		System.out.println("12 cache: " + values.orgCache.job(JobType.SCHEDULE).key("last").get() + ", "
				+ lists.userCache.job(JobType.DEFAULT).key("ids").getfromCollections());

		// putArray returns a PMPJSON, so the call can be chained. getLongArray then reads back {3,
		// 4}.
		PMPJSON props = new PMPJSON().putArray("ids", new Long[] {3L, 4L});
		System.out.println("13 job properties: " + props + " reads back " + Arrays.toString(props.getLongArray("ids")));

		List<String> calls = new ArrayList<>();
		CountDownLatch done = new CountDownLatch(1);
		// Each hook appends its name, and postRun also counts down the latch. BackgroundJobTest
		// expects the order onPost, preRun, run, postRun.
		PasstrixAPIFactory.getThreadsApi().postNewJob(new PMPRunnable()
		{
			public void onPost() { calls.add("onPost"); }
			public void preRun() { calls.add("preRun"); }
			public void run() { calls.add("run"); }
			public void postRun() { calls.add("postRun"); done.countDown(); }
			public void onCancel() { }
			public void setPriority(PMPRunnablePriority priority) { }
			public void addRunnableWrappers(PMPRunnableWrapper wrapper) { }
			public void setThreadLocalType(PMPRunnableThreadlocalType threadlocalType) { }
			public PMPJSON getProperties() { return props; }
		}, 0);
		// The await result is not checked, so if the job takes longer than 5 seconds the list
		// printed may be incomplete.
		done.await(5, TimeUnit.SECONDS);
		System.out.println("14 background job: " + calls);

		// The arguments are name, a second string, type, minute "30" and hour "2", followed by six
		// type-specific fields. ScheduleContextTest asserts that the same shape, with only the
		// ninth argument set to a slashed date, is a valid daily schedule.
		ScheduleContext schedule = new ScheduleContext("Nightly", "flow", ScheduleConstants.DAILY, "30", "2", null,
				null, null, "12/31/2026", null, null);
		System.out.println("15 schedules: daily at 2:30 valid " + schedule.validateFields() + ", types "
				+ ScheduleConstants.SCHEDULE_DETAILS_MAPPING.keySet());

		AttributesImpl atts = new AttributesImpl();
		atts.addAttribute("", "PROD_ENVIRONMENT", "PROD_ENVIRONMENT", "CDATA", "CLOUD");
		// ProdRowTransformerTest shows that a CLOUD row is created only when the isSAS system
		// property is "true". This line leaves the property as it is.
		System.out.println("16 production rows: CLOUD row without isSAS " + (new ProdRowTransformer().createRow("Table", atts) != null));
	}
}
