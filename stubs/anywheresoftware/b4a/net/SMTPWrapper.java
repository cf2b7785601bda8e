// Stand-in for the B4A runtime's SMTP client (anywheresoftware.b4a.net.SMTPWrapper), written from its callers, sending through angus-mail (jakarta.mail).
package anywheresoftware.b4a.net;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import jakarta.mail.Authenticator;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.PasswordAuthentication;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;
import java.util.Locale;
import java.util.Properties;

public class SMTPWrapper {
	/** The From address. */
	public String Sender = "";
	private String server, user, password, event;
	private int port;
	private String subject = "", body = "";
	private final List to = new List();

	public void Initialize(String server, int port, String user, String password, String eventName) {
		this.server = server;
		this.port = port;
		this.user = user;
		this.password = password;
		event = eventName.toLowerCase(Locale.ROOT);
		to.Initialize();
	}

	public List getTo() {
		return to;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/** Sends in the background, then raises <event>_MessageSent(success) on ba; the recipients are cleared. */
	public void Send(final BA ba) throws MessagingException {
		Properties p = new Properties();
		p.put("mail.smtp.host", server);
		p.put("mail.smtp.port", String.valueOf(port));
		p.put("mail.smtp.connectiontimeout", "30000");
		p.put("mail.smtp.timeout", "30000");
		// SSL is switched on only for port 465 and STARTTLS is never requested, whereas B4A's SMTP
		// takes these from its UseSSL and StartTLSMode settings.
		p.put("mail.smtp.ssl.enable", String.valueOf(port == 465));
		p.put("mail.smtp.auth", String.valueOf(user != null && !user.isEmpty()));
		final String u = user, pw = password;
		Session session = Session.getInstance(p, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(u, pw);
			}
		});
		final MimeMessage m = new MimeMessage(session);
		m.setFrom(new InternetAddress(Sender));
		for (Object a : to.getObject())
			m.addRecipient(Message.RecipientType.TO, new InternetAddress(String.valueOf(a).trim()));
		m.setSubject(subject, "UTF-8");
		// The body is always sent as plain text, while B4A's SMTP can send an HTML body when told
		// to.
		m.setText(body, "UTF-8");
		to.Clear();
		Thread t = new Thread(() -> {
			boolean ok = false;
			try {
				Transport.send(m);
				ok = true;
			} catch (MessagingException | RuntimeException e) {
				ba.setLastException(e);
			}
			ba.raiseEventFromUI(SMTPWrapper.this, event + "_messagesent", ok);
		}, "SMTP " + event);
		t.setDaemon(true);
		t.start();
	}
}
