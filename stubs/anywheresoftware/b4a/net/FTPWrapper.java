// Stand-in for the B4A runtime's FTP client (anywheresoftware.b4a.net.FTPWrapper), written from its callers: the project only creates one and never uses it.
package anywheresoftware.b4a.net;

public class FTPWrapper {
}
