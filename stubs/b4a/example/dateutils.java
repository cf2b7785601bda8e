// Stand-in for the B4X DateUtils module (b4a.example.dateutils): every module declares a field of it, none calls it.
package b4a.example;

public class dateutils {
}
