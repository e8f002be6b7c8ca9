/*
 * Turns taps on RecyclerView children into item clicks. The helper registers itself as attach
 * listener when built, sets itself as click listener on each child as it attaches, and reports the
 * tapped child's adapter position to the one listener set.
 */
package tortavel.anniversary.gifcoll;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Calls the listener with the adapter position of the RecyclerView child that is tapped,
 * children attached later included.
 */
public class ItemClickSupport implements View.OnClickListener, RecyclerView.OnChildAttachStateChangeListener
{
	private final RecyclerView mRecyclerView;
	private OnItemClickListener mOnItemClickListener;

	private ItemClickSupport(RecyclerView recyclerView)
	{
		mRecyclerView = recyclerView;
		recyclerView.addOnChildAttachStateChangeListener(this);
	}

	public static ItemClickSupport addTo(RecyclerView view)
	{
		return new ItemClickSupport(view);
	}

	public void setOnItemClickListener(OnItemClickListener listener)
	{
		mOnItemClickListener = listener;
	}

	@Override
	public void onChildViewAttachedToWindow(View view)
	{
		view.setOnClickListener(this);
	}

	@Override
	public void onChildViewDetachedFromWindow(View view)
	{
	}

	@Override
	public void onClick(View v)
	{
		// setOnItemClickListener must run before the first tap, since the field is used as is; the
		// position is RecyclerView.NO_POSITION (-1) for a child that is no longer bound.
		mOnItemClickListener.onItemClicked(mRecyclerView, mRecyclerView.getChildAdapterPosition(v), v);
	}

	public interface OnItemClickListener
	{
		void onItemClicked(RecyclerView recyclerView, int position, View v);
	}
}
