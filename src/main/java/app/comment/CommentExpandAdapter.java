/*
 * Feeds an ExpandableListView with a two-level comment thread. Each group is a top-level comment,
 * and its children are the replies in that comment's child list. The group list is held by
 * reference and edited in place by addGroup, addReply and updateChildren, and each of these calls
 * notifyDataSetChanged so the list redraws. Long reply lists are folded: getChildrenCount and
 * getChildView both read the group's more flag, and they must agree on where the extra expand or
 * collapse row sits. Clicks on reply, delete, praise and avatar go to a CommentActionListener,
 * which must be set before any row is clicked.
 */
package app.comment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.ReplyDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;
import app.util.NumberFormatUtils;
import app.util.PrefsHelper;

public class CommentExpandAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "CommentExpandAdapter";
    /**
     * Read again from preferences each time a group or reply row is bound, so the delete button
     * follows whatever login is saved at that moment.
     */
    private RegisterBean.DataBean.UserinfoBean loginUser;
    private List<GetCommentBean.DataBean> groups;
    private CommentActionListener listener;
    private Context context;
    private  List<ReplyDetailBean> replies;
    private int mode = 1;

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept, not copied, so later edits made through this adapter also change the
     * caller's list.
     */
    public CommentExpandAdapter(Context context, List<GetCommentBean.DataBean> groups) {
        this.context = context;
        this.groups = groups;

    }


    /**
     * Appends a top-level comment at the end and redraws. A null comment is rejected with
     * IllegalArgumentException before the list is touched.
     */
    public void addGroup(GetCommentBean.DataBean comment) {
        if (comment == null) {
            throw new IllegalArgumentException("评论数据为空!");
        }
        groups.add(comment);
        notifyDataSetChanged();
    }

    /**
     * Appends a reply to the group at groupPosition. The group's child list is created on first
     * use, so getChildrenCount and getChildView later find a list there. groupPosition must be a
     * valid index into groups.
     */
    public void addReply(GetCommentBean.DataBean.ChildBean comment, int groupPosition) {
        if (comment == null) {
            throw new IllegalArgumentException("回复数据为空!");
        }
        Log.e(TAG, "addTheReplyData: >>>>该刷新回复列表了:" + comment.toString());
        if (groups.get(groupPosition).getChild() != null) {
            groups.get(groupPosition).getChild().add(comment);
        } else {
            List<GetCommentBean.DataBean.ChildBean> children = new ArrayList<>();
            children.add(comment);
            groups.get(groupPosition).setChild(children);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces a group's replies with the given list. If the group already has a list, its
     * contents are swapped in place and the group keeps the same list object. Otherwise the given
     * list itself becomes the group's list.
     */
    private void updateChildren(List<GetCommentBean.DataBean.ChildBean> children, int groupPosition) {
        if (groups.get(groupPosition).getChild() != null) {
            groups.get(groupPosition).getChild().clear();
            groups.get(groupPosition).getChild().addAll(children);
        } else {
            groups.get(groupPosition).setChild(children);
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new group list by reference and redraws.
     */
    public void setGroups(List<GetCommentBean.DataBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the raw reply at that index and does not account for the extra expand or
        // collapse row that getChildrenCount can add.
        return groups.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the group and child positions into one id through the base class, so a child id
        // depends on position, unlike a group id.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // With an empty group list nothing is inflated and convertView is handed back unchanged.
        if (groups.size() > 0) {
            // The real number of replies. The row count reported by getChildrenCount can be this
            // number plus one, or four.
            final int childCount = groups.get(groupPosition).getChild().size();
            // With fewer than four replies, each reply gets its own row and no fold row is added;
            // for example, three replies give rows 0, 1 and 2.
            if (childCount < 4) {
                // A fresh view is inflated for every child row and convertView is not reused, so a
                // row never keeps visibility or listeners from another reply.
                View item = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, parent, false);
                ChildViewHolder viewHolder = new ChildViewHolder(item);
                bindChildView(viewHolder, groupPosition, childPosition);
                return item;
            } else {
                // Expanded: rows 0 to childCount-1 show replies, and the row at index childCount
                // collapses the list. For example, five replies give six rows, and row 5 is the
                // collapse row.
                if (groups.get(groupPosition).isMore()) {
                    if (childPosition == childCount) {
                        View shrinkItem = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false);
                        TextView moreText = shrinkItem.findViewById(R.id.tv);
                        moreText.setText("收起");
                        moreText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing the flag and redrawing makes getChildrenCount report
                                // four rows again.
                                groups.get(groupPosition).setMore(false);
                                notifyDataSetChanged();
                            }
                        });
                        return shrinkItem;
                    } else {
                        View item = LayoutInflater.from(context).inflate(R.layout.item_employee, parent, false);
                        ChildViewHolder viewHolder = new ChildViewHolder(item);
                        bindChildView(viewHolder, groupPosition, childPosition);
                        return item;
                    }
                } else {
                    // Folded: getChildrenCount reports four rows, so rows 0 to 2 show the first
                    // three replies and row 3 becomes the expand row. Any later replies are not
                    // drawn.
                    if (childPosition == 3) {
                        View moreItem = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false);
                        TextView moreText = moreItem.findViewById(R.id.tv);
                        moreText.setText("展开更多回复");
                        moreText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Setting the flag makes the next layout pass report childCount +
                                // 1 rows.
                                groups.get(groupPosition).setMore(true);
                                notifyDataSetChanged();
                            }
                        });
                        return moreItem;
                    } else {
                        View item = LayoutInflater.from(context).inflate(R.layout.item_employee, parent, false);
                        ChildViewHolder viewHolder = new ChildViewHolder(item);
                        bindChildView(viewHolder, groupPosition, childPosition);
                        return item;
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Fills one reply row from groups and wires its buttons. groupPosition and childPosition index
     * the raw child list, so callers pass a reply index and never the index of a fold row.
     */
    private void bindChildView(final ChildViewHolder viewHolder, int groupPosition, final int childPosition) {
        String userName = groups.get(groupPosition).getChild().get(childPosition).getUsername();
        List<GetCommentBean.DataBean.ChildBean> children = groups.get(groupPosition).getChild();
        final GetCommentBean.DataBean.ChildBean tmpChild = groups.get(groupPosition).getChild().get(childPosition);
        final GetCommentBean.DataBean tmpGroup = groups.get(groupPosition);
        final int pos = tmpChild.getReplay_id();//被回复的评论的楼层(上一级的id)
        if (pos == tmpGroup.getId()) {//评论的位置一样,则说明无需展示回复关系
            ChildViewHolder.getReplyLayout(viewHolder).setVisibility(View.GONE);
            ChildViewHolder.getName(viewHolder).setText(userName);
        } else {
            // If several siblings match, the last one sets the reply-to text. If none match,
            // the reply layout is not set.
            ChildViewHolder.getName(viewHolder).setText(userName);
            // The reply-to target is found by a linear scan over this group's replies only, the
            // current reply included.
            for (int i = 0; i < children.size(); i++) {
                if (pos == children.get(i).getId()) {
                    ChildViewHolder.getReplyLayout(viewHolder).setVisibility(View.VISIBLE);
                    ChildViewHolder.getName(viewHolder).setText(userName);
                    ChildViewHolder.getReplyTo(viewHolder).setText(children.get(i).getUsername() + ":");
                }
            }
        }

        // A reply from today shows only its time, and an older one shows its date. createtime must
        // parse as a number, or Long.valueOf throws NumberFormatException.
        if (DateUtils.isToday(DateUtils.parseDate(tmpChild.getCreatetime()))) {
            ChildViewHolder.getTime(viewHolder).setText(DateUtils.formatTime(Long.valueOf(tmpChild.getCreatetime())));
        } else {
            ChildViewHolder.getTime(viewHolder).setText(DateUtils.formatDate(Long.valueOf(tmpChild.getCreatetime())));
        }
        // An avatar value that already starts with http loads as given. Any other value is treated
        // as a path and prefixed with the app's fixed host. Glide shows the default head image if
        // loading fails.
        if (tmpChild.getAvatar().startsWith("http")) {
            Glide.with(context).load(tmpChild.getAvatar()).error(R.mipmap.ic_my_default_head).centerCrop().into(ChildViewHolder.getAvatar(viewHolder));
        } else {
            Glide.with(context).load("http://app.example" + tmpChild.getAvatar()).error(R.mipmap.ic_my_default_head).centerCrop().into(ChildViewHolder.getAvatar(viewHolder));
        }
        loginUser = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(context, "loginData");
        if (loginUser != null) {
            // Delete is shown only when the reply's user id equals the saved user's id.
            if (tmpChild.getUser_id() == loginUser.getUser_id()) {
                ChildViewHolder.getDeleteButton(viewHolder).setVisibility(View.VISIBLE);
            } else {
                ChildViewHolder.getDeleteButton(viewHolder).setVisibility(View.GONE);
            }
        }
        // Only an is_owener value of exactly 1 shows the author tag; any other value hides it.
        if (tmpChild.getIs_owener() == 1) {
            ChildViewHolder.getAuthorTag(viewHolder).setVisibility(View.VISIBLE);
        } else {
            ChildViewHolder.getAuthorTag(viewHolder).setVisibility(View.GONE);
        }
        // An is_like of 1 selects the praise button, so its drawable state shows the like.
        if (tmpChild.getIs_like() == 1) {
            ChildViewHolder.getPraiseButton(viewHolder).setSelected(true);
        } else {
            ChildViewHolder.getPraiseButton(viewHolder).setSelected(false);
        }

        ChildViewHolder.getPraiseCount(viewHolder).setText(NumberFormatUtils.format(tmpChild.getLike_num()));
        ChildViewHolder.getContent2(viewHolder).setText(groups.get(groupPosition).getChild().get(childPosition).getContent());

        // Reply passes the group and child positions so the listener can find the reply it targets
        // in groups.
        ChildViewHolder.getReplyButton(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReplyClick(groupPosition, childPosition);
            }
        });
        // Delete passes the reply's own id, not its position.
        ChildViewHolder.getDeleteButton(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDelClick(tmpChild.getId());
            }
        });

        ChildViewHolder.getPraiseButton(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise passes the current like count and state along with this row's button and
                // count views, so the listener can update them directly without a redraw.
                listener.onPraiseClick(groupPosition, childPosition, tmpChild.getLike_num(), ChildViewHolder.getPraiseButton(viewHolder), ChildViewHolder.getPraiseCount(viewHolder), tmpChild.getIs_like(), groups.get(groupPosition).getChild().get(childPosition).getId());
            }
        });
        ChildViewHolder.getAvatar(viewHolder).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onHeadClick(tmpChild.getUser_id());
            }
        });

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Must match the fold logic in getChildView. With fewer than four replies it returns the
        // real count. Folded, it returns 4: three replies plus the expand row. Expanded, it
        // returns the real count plus the collapse row. For example, 7 replies give 4 rows folded
        // and 8 expanded. The group must have a non-null child list.
        int childCount = groups.get(groupPosition).getChild().size();
        if (childCount < 4) {
            return childCount;
        } else {
            if (groups.get(groupPosition).isMore()) {
                return ++childCount;
            } else {
                return 4;
            }
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the comment's own id, so it stays with the comment when groups are inserted
        // or removed.
        return groups.get(groupPosition).getId();
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder = null;
        // Group rows recycle convertView. The holder is stored as the tag on first inflate and
        // read back later, so every field below is set on each bind to clear the previous
        // comment's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        // With no groups, the view is returned without binding.
        if (groups.size() > 0) {
            final GetCommentBean.DataBean tmpGroup = groups.get(groupPosition);

            if (tmpGroup.getAvatar().startsWith("http")) {
                Glide.with(context).load(tmpGroup.getAvatar()).error(R.mipmap.ic_my_default_head).centerCrop().into(GroupViewHolder.getAvatar(viewHolder));
            } else {
                Glide.with(context).load("http://app.example" + tmpGroup.getAvatar()).error(R.mipmap.ic_my_default_head).centerCrop().into(GroupViewHolder.getAvatar(viewHolder));
            }
            GroupViewHolder.getName(viewHolder).setText(tmpGroup.getUsername());
            // Same today-or-older choice as for replies, with the same need for a numeric
            // createtime.
            if (DateUtils.isToday(DateUtils.parseDate(tmpGroup.getCreatetime()))) {
                GroupViewHolder.getTime(viewHolder).setText(DateUtils.formatTime(Long.valueOf(tmpGroup.getCreatetime())));
            } else {
                GroupViewHolder.getTime(viewHolder).setText(DateUtils.formatDate(Long.valueOf(tmpGroup.getCreatetime())));
            }

            GroupViewHolder.getContent3(viewHolder).setText(tmpGroup.getContent());
            GroupViewHolder.getPraiseCount(viewHolder).setText(NumberFormatUtils.format(tmpGroup.getLike_num()));

            if (tmpGroup.getIs_like() == 1) {
                GroupViewHolder.getPraiseButton(viewHolder).setSelected(true);
            } else {
                GroupViewHolder.getPraiseButton(viewHolder).setSelected(false);
            }
            loginUser = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(context, "loginData");
            // Without a saved login, the delete button is hidden.
            if (loginUser != null) {
                if (tmpGroup.getUser_id() == loginUser.getUser_id()) {
                    GroupViewHolder.getDeleteButton(viewHolder).setVisibility(View.VISIBLE);
                } else {
                    GroupViewHolder.getDeleteButton(viewHolder).setVisibility(View.GONE);
                }
            } else {
                GroupViewHolder.getDeleteButton(viewHolder).setVisibility(View.GONE);
            }
            // The identity icon is hidden for every top-level comment.
            GroupViewHolder.getIdentityIcon(viewHolder).setVisibility(View.GONE);
            if (tmpGroup.getIs_owener() == 1) {
                GroupViewHolder.getAuthorTag(viewHolder).setVisibility(View.VISIBLE);
            } else {
                GroupViewHolder.getAuthorTag(viewHolder).setVisibility(View.GONE);
            }
            GroupViewHolder.getReplyButton(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A child index of -1 lets the listener tell a reply to the top-level comment
                    // apart from a click on a reply row.
                    listener.onReplyClick(groupPosition, -1);
                }
            });
            GroupViewHolder.getDeleteButton(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDelClick(tmpGroup.getId());
                }
            });
            // viewHolder is assigned on two paths and so is not effectively final. This
            // final-usable copy is what the click handler below captures.
            GroupViewHolder holder = viewHolder;
            GroupViewHolder.getPraiseButton(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Unlike the reply praise call, this one has no child index, and its last
                    // argument is the comment's id.
                    listener.onMainPraiseClick(groupPosition, tmpGroup.getLike_num(), GroupViewHolder.getPraiseButton(holder), GroupViewHolder.getPraiseCount(holder), tmpGroup.getIs_like(), tmpGroup.getId());
                }
            });
            GroupViewHolder.getAvatar(viewHolder).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    listener.onHeadClick(tmpGroup.getUser_id());
                }
            });

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Declares ids stable. Group ids are comment ids, and child ids are built from positions.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row reports selectable, fold rows included.
        return true;
    }

    /**
     * Looks up a group row's views once so a recycled view can be rebound without repeated
     * findViewById calls. The static getters read its private fields.
     */
    public static class GroupViewHolder {

        private RoundedImageView avatar;
        private TextView name;
        private TextView replyButton;
        private TextView time;
        private TextView content;
        private TextView praiseCount;
        private ImageButton praiseButton;
        private ImageView identityIcon;
        private TextView authorTag;
        private TextView deleteButton;

        public GroupViewHolder(View itemView) {
            avatar = itemView.findViewById(R.id.img_head);
            name = itemView.findViewById(R.id.tv_name);
            replyButton = itemView.findViewById(R.id.tv_reply);
            time = itemView.findViewById(R.id.tv_comment_time);
            content = itemView.findViewById(R.id.tv_comment);
            praiseCount = itemView.findViewById(R.id.tv_praise);
            praiseButton = itemView.findViewById(R.id.img_praise);
            identityIcon = itemView.findViewById(R.id.img_identity);
            authorTag = itemView.findViewById(R.id.tv_author);
            deleteButton = itemView.findViewById(R.id.tv_del);
        }

        public static RoundedImageView getAvatar(GroupViewHolder viewHolder) {
            return viewHolder.avatar;
        }

        public static TextView getName(GroupViewHolder viewHolder) {
            return viewHolder.name;
        }

        public static TextView getReplyButton(GroupViewHolder viewHolder) {
            return viewHolder.replyButton;
        }

        public static TextView getTime(GroupViewHolder viewHolder) {
            return viewHolder.time;
        }

        public static TextView getContent3(GroupViewHolder viewHolder) {
            return viewHolder.content;
        }

        public static TextView getPraiseCount(GroupViewHolder viewHolder) {
            return viewHolder.praiseCount;
        }

        public static ImageButton getPraiseButton(GroupViewHolder viewHolder) {
            return viewHolder.praiseButton;
        }

        public static TextView getDeleteButton(GroupViewHolder viewHolder) {
            return viewHolder.deleteButton;
        }

        public static ImageView getIdentityIcon(GroupViewHolder viewHolder) {
            return viewHolder.identityIcon;
        }

        public static TextView getAuthorTag(GroupViewHolder viewHolder) {
            return viewHolder.authorTag;
        }

    }

    /**
     * Holds a reply row's views for either reply layout. findViewById returns null for any id the
     * inflated layout lacks.
     */
    public static class ChildViewHolder {

        private ImageButton praiseButton;
        private RoundedImageView avatar;
        private TextView name;
        private TextView replyButton;
        private TextView time;
        private TextView content;
        private TextView praiseCount;
        private ImageView identityIcon;
        private TextView authorTag;
        private LinearLayout replyLayout;
        private TextView replyTo;
        private TextView deleteButton;
        private TextView expandText;

        public ChildViewHolder(View itemView) {
            avatar = itemView.findViewById(R.id.img_head);
            name = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.tv_comment);
            time = itemView.findViewById(R.id.tv_comment_time);
            replyButton = itemView.findViewById(R.id.tv_reply);
            praiseCount = itemView.findViewById(R.id.tv_praise);
            replyTo = itemView.findViewById(R.id.tv_reply_people);
            replyLayout = itemView.findViewById(R.id.layout_reply_people);
            identityIcon = itemView.findViewById(R.id.img_identity);
            authorTag = itemView.findViewById(R.id.tv_author);
            praiseButton = itemView.findViewById(R.id.img_praise);
            expandText = itemView.findViewById(R.id.tv);
            deleteButton = itemView.findViewById(R.id.tv_del);
        }

        public static RoundedImageView getAvatar(ChildViewHolder viewHolder) {
            return viewHolder.avatar;
        }

        public static TextView getName(ChildViewHolder viewHolder) {
            return viewHolder.name;
        }

        public static TextView getReplyButton(ChildViewHolder viewHolder) {
            return viewHolder.replyButton;
        }

        public static TextView getTime(ChildViewHolder viewHolder) {
            return viewHolder.time;
        }

        public static TextView getContent2(ChildViewHolder viewHolder) {
            return viewHolder.content;
        }

        public static TextView getPraiseCount(ChildViewHolder viewHolder) {
            return viewHolder.praiseCount;
        }

        public static TextView getReplyTo(ChildViewHolder viewHolder) {
            return viewHolder.replyTo;
        }

        public static LinearLayout getReplyLayout(ChildViewHolder viewHolder) {
            return viewHolder.replyLayout;
        }

        public static TextView getAuthorTag(ChildViewHolder viewHolder) {
            return viewHolder.authorTag;
        }

        public static ImageButton getPraiseButton(ChildViewHolder viewHolder) {
            return viewHolder.praiseButton;
        }

        public static TextView getDeleteButton(ChildViewHolder viewHolder) {
            return viewHolder.deleteButton;
        }


    }

    /**
     * Callbacks from row clicks. Reply and delete have empty defaults, so implementers may leave
     * them out. Praise and head clicks must be implemented.
     */
    public interface CommentActionListener {

        default void onReplyClick(int group, int child) { }

        default void onDelClick(int id) { }

        /**
         * replyId is the reply's own id. praiseButton and praiseCount are the row's on-screen
         * views.
         */
        public void onPraiseClick(int group, int child, int likeNum, ImageButton praiseButton, TextView praiseCount, int isLiked, int replyId);

        public void onMainPraiseClick(int group, int likeNum, ImageButton praiseButton, TextView praiseCount, int isLiked, int replyId);

        public void onHeadClick(int id);

    }
}
