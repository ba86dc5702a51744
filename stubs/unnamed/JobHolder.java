// Stand-in for a library holder of a running job.
package unnamed;

public final class JobHolder {
    public Job job;
}
